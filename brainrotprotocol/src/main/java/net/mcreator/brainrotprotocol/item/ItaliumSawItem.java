package net.mcreator.brainrotprotocol.item;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;

import net.mcreator.brainrotprotocol.entity.CyborgtungtungsahurEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Italium Chainsaw:
 *  - broadcast of a looping chainsaw sound to trackers/self with explicit autoStopTicks
 *  - block/tree demolition, particles, screen shake packets and smoke while cutting
 */
public class ItaliumSawItem extends AxeItem {

    // ---------------- NETWORK ----------------
    private static final String PROTOCOL = "1";
    /**
     * Packet registrations and this protocol string must match on client and server; change
     * PROTOCOL whenever a packet layout changes.
     */
    private static final ResourceLocation NET_ID = new ResourceLocation("brainrotprotocol", "saw_bus");
    /**
     * Both acceptance checks demand the exact same version string, so a peer with another version
     * is refused this channel.
     */
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            NET_ID,
            () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals
    );
    private static boolean REGISTERED = false;

    /**
     * Message ids come from registration order, Shake as 0 and Loop as 1. Client and server must
     * register in the same order. The flag keeps this to one registration even when several saws
     * are constructed.
     */
    private static void ensureRegistered() {
        if (!REGISTERED) {
            int id = 0;
            CHANNEL.registerMessage(id++, ShakePacket.class, ShakePacket::encode, ShakePacket::decode, ShakePacket::handle);
            CHANNEL.registerMessage(id++, ChainsawLoopPacket.class, ChainsawLoopPacket::encode, ChainsawLoopPacket::decode, ChainsawLoopPacket::handle);
            REGISTERED = true;
        }
    }

    // ---------------- PACKETS ----------------

    /** Screen shake for the local player */
    public static class ShakePacket {
        public final float intensity;
        public final int durationTicks;

        public ShakePacket(float intensity, int durationTicks) { this.intensity = intensity; this.durationTicks = durationTicks; }

        /**
         * Fields are read back in the order they are written; change encode and decode together.
         */
        public static void encode(ShakePacket p, FriendlyByteBuf b) {
            b.writeFloat(p.intensity);
            b.m_130130_(p.durationTicks);
        }

        public static ShakePacket decode(FriendlyByteBuf b) {
            return new ShakePacket(b.readFloat(), b.m_130242_());
        }

        /**
         * enqueueWork moves the shake onto the main thread, away from the network thread the
         * packet arrives on.
         */
        public static void handle(ShakePacket p, Supplier<NetworkEvent.Context> ctx) {
            NetworkEvent.Context c = ctx.get();
            c.enqueueWork(() -> CyborgtungtungsahurEntity.ClientShakeManager.trigger(p.intensity, p.durationTicks));
            c.setPacketHandled(true);
        }
    }

    /**
     * Chainsaw loop packet:
     * - start: begin a looping sound for `entityId`
     * - stop: stop looping for `entityId`
     * autoStopTicks: 0 = manual stop, >0 = auto finish after that many ticks locally
     */
    public static class ChainsawLoopPacket {
        public final int entityId;
        public final boolean start;
        public final int autoStopTicks;

        public ChainsawLoopPacket(int entityId, boolean start, int autoStopTicks) { this.entityId = entityId; this.start = start; this.autoStopTicks = autoStopTicks; }

        /**
         * Wire order is entityId, start, autoStopTicks, and decode reads them in that order.
         */
        public static void encode(ChainsawLoopPacket p, FriendlyByteBuf b) {
            b.m_130130_(p.entityId);
            b.writeBoolean(p.start);
            b.m_130130_(p.autoStopTicks);
        }

        public static ChainsawLoopPacket decode(FriendlyByteBuf b) {
            return new ChainsawLoopPacket(b.m_130242_(), b.readBoolean(), b.m_130242_());
        }

        public static void handle(ChainsawLoopPacket p, Supplier<NetworkEvent.Context> ctx) {
            NetworkEvent.Context c = ctx.get();
            c.enqueueWork(() -> SoundClient.handleLoopPacket(p));
            c.setPacketHandled(true);
        }
    }

    // ---------------- SOUND CONSTANTS ----------------
    private static final SoundEvent CHAINSAW = SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "chainsaw"));

    // server-side set of players currently running the looping sound
    private static final Set<UUID> ACTIVE_LOOP = Collections.synchronizedSet(new HashSet<>());

    // ---------------- ITEM ----------------
    public ItaliumSawItem() {
        super(new Tier() {
            @Override public int m_6609_() { return 3000; }
            @Override public float m_6624_() { return 0.6f; }
            @Override public float m_6631_() { return 10f; }
            @Override public int m_6604_() { return 0; }
            @Override public int m_6601_() { return 2; }
            @Override public Ingredient m_6282_() { return Ingredient.m_151265_(); }
        }, 1.0F, 0.5F, new Item.Properties().m_41486_());
        ensureRegistered();
    }

    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        if (!entity.m_9236_().f_46443_) {
            entity.m_146915_(true);
        }
        // Returning false lets the normal item-entity update carry on after the flag is set.
        return false;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.BOW; }

    /**
     * 72000 ticks is one hour at 20 ticks per second, so holding use never runs out in practice.
     */
    @Override
    public int m_8105_(ItemStack stack) { return 72000; }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack is = player.m_21120_(hand);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(is);
    }

    /** HIT: strong screen shake + loop chainsaw momentarily */
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        Level world = attacker.m_9236_();
        // Packets are sent only from the server, and only to a real player connection.
        if (world instanceof ServerLevel && attacker instanceof ServerPlayer sp) {
            // strong screen shake for attacker
            CHANNEL.send(PacketDistributor.PLAYER.with(() -> sp),
                    new ShakePacket(0.45f, 40));

            // send a short loop packet to nearby tracking players (auto-stop after 40 ticks)
            CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> sp),
                    new ChainsawLoopPacket(sp.m_19879_(), true, 40));
        }
        // The parent axe's hit handling still runs after the effects.
        return super.m_7579_(stack, target, attacker);
    }

    @Mod.EventBusSubscriber(modid = "brainrotprotocol")
    public static class SawHandlers {

        /** Dig speed cap vs logs */
        @SubscribeEvent
        public static void onBreakSpeed(PlayerEvent.BreakSpeed e) {
            Player p = e.getEntity();
            ItemStack mh = p.m_21205_();
            // Only the main hand counts; a saw in the offhand leaves dig speed alone.
            if (!(mh.m_41720_() instanceof ItaliumSawItem)) return;

            BlockState state = e.getState();
            if (!state.m_204336_(BlockTags.f_13106_)) return; // only care vs logs
            float base = e.getOriginalSpeed();
            // The speed can only go down, never up. For example, an original 8.0 becomes 0.6, and
            // 0.4 stays 0.4.
            e.setNewSpeed(Math.min(base, 0.6f));
        }

        /**
         * START/STOP SOUND:
         * When the player is swinging and is looking at a log within 6 blocks, a looping
         * chainsaw sound is started once on all tracking clients and kept until the player
         * stops cutting; smoke and a light shake are sent every tick meanwhile.
         */
        @SubscribeEvent
        public static void onPlayerTick(TickEvent.PlayerTickEvent e) {
            // The tick event fires in both START and END phases; handling only END keeps this to
            // once per tick.
            if (e.phase != TickEvent.Phase.END) return;
            Player p = e.player;
            // Clients return here, so every sound and shake packet comes from the server.
            if (!(p.m_9236_() instanceof ServerLevel sl)) return;

            ItemStack mh = p.m_21205_();
            if (!(mh.m_41720_() instanceof ItaliumSawItem)) {
                // if player no longer holds the saw make sure loop stops
                stopLoopIfActive(sl, p);
                return;
            }

            boolean usingLog = false;
            if (p.f_20911_) { // swinging
                if (p.m_9236_().f_46443_ && !p.m_6117_()) {
                    // start using the main hand item if not already
                    p.m_6672_(InteractionHand.MAIN_HAND);
                }
                // raytrace player gaze
                Vec3 eye = p.m_146892_();
                Vec3 look = p.m_20252_(1.0f);
                // The ray is cast 6 blocks along the look vector from the eye, e.g. eye at y 65.6
                // looking straight down ends at y 59.6.
                Vec3 end = eye.m_82549_(look.m_82490_(6.0)); // 6 block reach
                BlockHitResult hit = p.m_9236_().m_45547_(
                        new ClipContext(eye, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, p));
                if (hit.m_6662_() == HitResult.Type.BLOCK) {
                    BlockPos pos = hit.m_82425_();
                    BlockState st = p.m_9236_().m_8055_(pos);
                    if (st.m_204336_(BlockTags.f_13106_)) {
                        usingLog = true;

                        // (server) broadcast loop start to trackers and self (manual stop)
                        if (!ACTIVE_LOOP.contains(p.m_20148_())) {
                            ACTIVE_LOOP.add(p.m_20148_());
                            CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> (ServerPlayer) p),
                                    new ChainsawLoopPacket(p.m_19879_(), true, 0)); // manual stop
                        }

                        // spawn smoke around the log
                        sendAreaSmoke(sl, pos);

                        // subtle shake for the player
                        if (p instanceof ServerPlayer sp) {
                            CHANNEL.send(PacketDistributor.PLAYER.with(() -> sp),
                                    new ShakePacket(0.20f, 2));
                        }
                    }
                }
            }

            // Any tick without a log in sight stops the loop, so letting go or looking away ends
            // the sound within a tick.
            if (!usingLog) {
                // if not using log stop loop for this player
                stopLoopIfActive(sl, p);
            }
        }

        private static void stopLoopIfActive(ServerLevel sl, Player p) {
            // remove is true only if the player was in the set, so at most one stop packet follows
            // each start.
            if (ACTIVE_LOOP.remove(p.m_20148_())) {
                CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> (ServerPlayer) p),
                        new ChainsawLoopPacket(p.m_19879_(), false, 0));
            }
        }

        /**
         * BLOCK BREAK:
         * If logs connect to leaves within the tree -> flatten the whole tree quickly.
         * If not, only remove the clicked log single block.
         * ALSO: stops any looping chainsaw audio for the breaking player afterwards.
         */
        @SubscribeEvent
        public static void onBlockBreak(BlockEvent.BreakEvent e) {
            Player p = e.getPlayer();
            if (!(p instanceof Player)) return;
            if (!(e.getLevel() instanceof ServerLevel sl)) return;

            ItemStack mh = p.m_21205_();
            if (!(mh.m_41720_() instanceof ItaliumSawItem)) return;

            BlockPos base = e.getPos();
            // The break event comes before the block is removed, so the state read here is still
            // the log being broken.
            BlockState st = sl.m_8055_(base);
            if (!st.m_204336_(BlockTags.f_13106_)) return;

            // collect connected logs (small BFS)
            Set<BlockPos> tree = collectTree(sl, base, 64);

            // check if any log is adjacent/near leaves to decide tree-flatten
            boolean isTree = containsLeavesAbove(sl, tree);

            // Tree mode removes every gathered log, up to the 64 that collectTree returns.
            if (isTree) {
                // tree mode: remove all connected logs
                for (BlockPos b : tree) {
                    sl.m_46961_(b, true);
                    // Tree mode uses 3 smoke particles per log, and single mode uses 6 on the one
                    // block.
                    sl.m_8767_(ParticleTypes.f_123777_, b.m_123341_()+0.5, b.m_123342_()+0.5, b.m_123343_()+0.5, 3, 0,0,0, 0);
                }
                if (p instanceof ServerPlayer sp) {
                    CHANNEL.send(PacketDistributor.PLAYER.with(() -> sp),
                            new ShakePacket(0.60f, 10)); // heavier shake
                }
            } else {
                // single block mode
                sl.m_46961_(base, true);
                sl.m_8767_(ParticleTypes.f_123777_, base.m_123341_()+0.5, base.m_123342_()+0.5, base.m_123343_()+0.5, 6, 0,0,0, 0);
                if (p instanceof ServerPlayer sp) {
                    CHANNEL.send(PacketDistributor.PLAYER.with(() -> sp),
                            new ShakePacket(0.35f, 6)); // single shake
                }
            }

            // ensure the looping sound for this player is stopped
            SoundClient.FORCED_STOP.add(p.m_19879_()); // mark forced stop
            CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> (ServerPlayer) p),
                    new ChainsawLoopPacket(p.m_19879_(), false, 0));
            stopLoopIfActive(sl, p);

            SoundClient.FORCED_STOP.add(p.m_19879_());
            CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> (ServerPlayer) p),
                    new ChainsawLoopPacket(p.m_19879_(), false, 0));
            stopLoopIfActive(sl, p);
        }

        /** Spawn a few smoke particles around the block. */
        private static void sendAreaSmoke(ServerLevel sl, BlockPos pos) {
            // spawn a few particles offset around the block
            for (int dx=-1; dx<=0; dx++) {
                for (int dz=-1; dz<=0; dz++) {
                    sl.m_8767_(ParticleTypes.f_123777_,
                            pos.m_123341_() + 0.5 + (dx * 0.6),
                            pos.m_123342_() + 0.6,
                            pos.m_123343_() + 0.5 + (dz * 0.6),
                            1, 0, 0, 0, 0.0);
                }
            }
        }

        /** checks if there are leaves above or next to any of the logs to decide whether it's a 'tree' */
        private static boolean containsLeavesAbove(ServerLevel sl, Set<BlockPos> logs) {
            // The set always holds at least the broken log, so the empty-set fallback is not
            // reached from onBlockBreak.
            int maxY = logs.stream().mapToInt(Vec3i::m_123342_).max().orElse(Integer.MIN_VALUE);
            for (BlockPos b : logs) {
                for (int dy = 0; dy <= 3; dy++) {
                    // maxY is never below a log's own y, so each log column is checked from the
                    // top log's height up to three higher. Logs at y 64–68 test y 68–71 in every
                    // column.
                    BlockPos c = new BlockPos(b.m_123341_(), Math.max(b.m_123342_(), maxY) + dy, b.m_123343_());
                    if (sl.m_8055_(c).m_204336_(BlockTags.f_13035_)) return true;
                }
            }
            // Second pass: any leaves touching a log on one of its six faces also marks it a tree.
            for (BlockPos b : logs) {
                for (Direction d : Direction.values()) {
                    BlockPos c = b.m_121945_(d);
                    if (sl.m_8055_(c).m_204336_(BlockTags.f_13035_)) return true;
                }
            }
            return false;
        }

        /** BFS helper to collect connected logs */
        private static Set<BlockPos> collectTree(ServerLevel sl, BlockPos start, int maxBlocks) {
            // Breadth-first over face-adjacent logs. The queue may hold a position twice, and the
            // contains check skips the repeat.
            Set<BlockPos> out = new HashSet<>();
            ArrayDeque<BlockPos> q = new ArrayDeque<>();
            q.add(start);
            // Gathering stops once maxBlocks logs are collected, so a larger tree is only partly
            // taken.
            while (!q.isEmpty() && out.size() < maxBlocks) {
                BlockPos p = q.poll();
                if (out.contains(p)) continue;
                BlockState s = sl.m_8055_(p);
                if (!s.m_204336_(BlockTags.f_13106_)) continue;
                out.add(p);
                for (Direction dir : Direction.values()) {
                    BlockPos n = p.m_121945_(dir);
                    if (!out.contains(n)) q.add(n);
                }
            }
            return out;
        }
    }

    /** CLIENT-SIDE sound with following + loop handler (uses server autoStopTicks) */
    @Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "brainrotprotocol", bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class SoundClient {

        /**
         * Packet handling is queued to the client main thread, and LOOPS is touched from there.
         */
        private static final Map<Integer, ChainsawLoop> LOOPS = new HashMap<>();

        // flag to force-stop loops for specific players (set of entity ids to stop immediately)
        public static final Set<Integer> FORCED_STOP = Collections.synchronizedSet(new HashSet<>());

        public static void handleLoopPacket(ChainsawLoopPacket p) {
            Minecraft mc = Minecraft.m_91087_();
            // With no client world loaded the packet is dropped.
            if (mc.f_91073_ == null) return;

            if (p.start) {
                // A new start first ends any running loop for that entity, so LOOPS holds at most
                // one loop per entity.
                stopFor(p.entityId);
                // drop a stop flag left over from an earlier stop so the new loop is not cut at once
                FORCED_STOP.remove(p.entityId);
                ChainsawLoop loop = new ChainsawLoop(CHAINSAW, p.entityId, p.autoStopTicks);
                LOOPS.put(p.entityId, loop);
                mc.m_91106_().m_120367_(loop);
            } else {
                // ensure sound stops immediately
                FORCED_STOP.add(p.entityId);
                stopFor(p.entityId);
            }
        }

        private static void stopFor(int id) {
            Minecraft mc = Minecraft.m_91087_();
            ChainsawLoop l = LOOPS.remove(id);
            if (l != null) {
                // Marking done first makes the instance report finished even if the sound manager
                // still ticks it.
                l.markDone();
                mc.m_91106_().m_120399_(l);
            }
        }
    }

    // ---------------- CLIENT LOOP ----------------

    @OnlyIn(Dist.CLIENT)
    public static class ChainsawLoop extends AbstractTickableSoundInstance {
        private final int entityId;
        private int ticksLeft;
        private boolean finished;

        public ChainsawLoop(SoundEvent se, int id, int autoStop) {
            // The client world is known to exist here because handleLoopPacket returns early
            // without one.
            super(se, SoundSource.PLAYERS, Minecraft.m_91087_().f_91073_.f_46441_);
            this.entityId = id;
            this.f_119578_ = true;
            this.f_119582_ = false;
            this.f_119573_ = 2.0F;
            this.f_119574_ = 1.0F;
            // For example, an autoStop of 40 ends the sound after 40 ticks, which is 2 seconds at
            // 20 ticks per second.
            this.ticksLeft = autoStop; // ticks until auto-stop, 0 = wait for stop packet
            this.finished = false;
        }

        public void markDone() { this.finished = true; }

        @Override
        public boolean m_7801_() { return finished; }

        @Override
        public void m_7788_() {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91073_ == null) { finished = true; return; }

            // if forced stop was set, stop immediately
            if (SoundClient.FORCED_STOP.remove(entityId)) {
                finished = true;
                mc.m_91106_().m_120399_(this);
                return;
            }

            Entity e = mc.f_91073_.m_6815_(entityId);
            // The loop also ends by itself when the entity leaves the client world, is not a
            // player, or no longer holds a saw in the main hand.
            if (e == null || !(e instanceof Player p) || !(p.m_21205_().m_41720_() instanceof ItaliumSawItem)) {
                finished = true;
                mc.m_91106_().m_120399_(this);
                return;
            }

            // follow player
            f_119575_ = (float) e.m_20185_();
            f_119576_ = (float) e.m_20186_();
            f_119577_ = (float) e.m_20189_();

            // If server provided auto-stop (ticksLeft > 0) decrement; when hits 0 stop.
            // If ticksLeft == 0 this is a manual/held loop and will continue until server sends stop packet.
            if (ticksLeft > 0) {
                ticksLeft--;
                // A loop started with 0 never enters this branch and runs until a stop packet or
                // the checks above end it.
                if (ticksLeft <= 0) {
                    finished = true;
                    mc.m_91106_().m_120399_(this);
                }
            }
        }
    }
}
