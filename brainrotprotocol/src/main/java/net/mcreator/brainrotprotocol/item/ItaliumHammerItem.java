/*
 * A heavy weapon whose hit, made while the wielder is falling, creates a ground slam. The target
 * is flung along the wielder's look direction, and a disc of blocks under the wielder is turned
 * into flying falling-block entities with particles. Nearby players receive a camera-shake packet
 * over a private network channel. The shake packet type is registered on that channel once, from
 * the constructor, before any slam can send it. The same Player cooldown object is checked before
 * a slam and set at its end, so slams are rate-limited. The item also spawns coloured dust while
 * held on the client and adds main-hand attribute modifiers.
 */
package net.mcreator.brainrotprotocol.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.brainrotprotocol.entity.CyborgtungtungsahurEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

import org.joml.Vector3f;

public class ItaliumHammerItem extends Item {

    /* ===== CAMERA SHAKE LIGHT ===== */
    private static final String PROTOCOL = "1";
    /**
     * Client and server both accept only the exact version string "1"; a peer that reports
     * anything else is rejected by the PROTOCOL::equals checks.
     */
    private static final ResourceLocation NET_ID = new ResourceLocation("brainrotprotocol", "hammer_shake");
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            NET_ID, () -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals
    );
    /**
     * Static flag so constructing the item more than once does not register discriminator 0 twice
     * on the same channel.
     */
    private static boolean REGISTERED = false;

    // Packet tremor léger
    public static class ShakePacket {
        public final float intensity;
        public final int durationTicks;
        public ShakePacket(float intensity, int durationTicks) { this.intensity = intensity; this.durationTicks = durationTicks; }
        /**
         * decode must read the fields in the same order encode writes them: the float intensity
         * first, then the duration int.
         */
        public static void encode(ShakePacket m, FriendlyByteBuf b) { b.writeFloat(m.intensity); b.m_130130_(m.durationTicks); }
        public static ShakePacket decode(FriendlyByteBuf b) { return new ShakePacket(b.readFloat(), b.m_130242_()); }
        /**
         * enqueueWork moves the shake trigger off the network thread onto the receiving side's
         * main thread. The packet is then marked handled so it is not reported as unhandled.
         */
        public static void handle(ShakePacket p, Supplier<NetworkEvent.Context> ctx) {
            NetworkEvent.Context c = ctx.get();
            c.enqueueWork(() -> CyborgtungtungsahurEntity.ClientShakeManager.trigger(p.intensity, p.durationTicks));
            c.setPacketHandled(true);
        }
    }
    private static void ensureRegistered(){
        if(!REGISTERED){
            CHANNEL.registerMessage(0, ShakePacket.class, ShakePacket::encode, ShakePacket::decode, ShakePacket::handle);
            REGISTERED = true;
        }
    }
    /* ===== FIN SHAKE ===== */

    public ItaliumHammerItem() {
        // ensureRegistered runs here, so the packet is known to the channel before the first slam
        // tries to send it.
        super(new Item.Properties().m_41503_(3000).m_41486_());
        ensureRegistered();
    }

    // Onde de sol lors d'un coup en chute
    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity user) {
        // Every hit charges 2 to the stack through m_41622_, whether or not a slam follows. The
        // callback reports against the MAINHAND slot.
        itemstack.m_41622_(2, user, e -> e.m_21166_(EquipmentSlot.MAINHAND));
        Level world = user.m_9236_();
        // The slam needs all of these: f_46443_ false, which the ServerLevel cast below relies on;
        // f_19789_ above 0; m_20096_() and m_20069_() both false; and, for a Player, no active
        // cooldown on this item in m_36335_().
        if (!world.f_46443_ && user.f_19789_ > 0 && !user.m_20096_() && !user.m_20069_() && !(user instanceof Player pl && pl.m_36335_().m_41519_(this))) {
            ServerLevel sv = (ServerLevel) world;
            Random rand = new Random();
            BlockPos c = user.m_20183_();
            // Son (grave / thump)
            sv.m_5594_(null, c, SoundEvents.f_11668_, SoundSource.PLAYERS, 1.0f, 1.0f);
            // Projection de la cible
            Vec3 dir = user.m_20154_();
            // Launch velocity is the look vector's horizontal parts times 8, with a fixed 0.6
            // upward. For example, facing straight along +x gives (8, 0.6, 0). Looking straight
            // down gives almost no horizontal push.
            target.m_20334_(dir.f_82479_ * 8, 0.6, dir.f_82481_ * 8);
            target.f_19864_ = true;
            // Zone
            int r = 3;
            // With r = 3, a column (x, z) is inside the disc when x*x + z*z <= 9. (2, 2) qualifies
            // since 8 <= 9, while (3, 1) does not since 10 > 9. That gives 29 columns, one block
            // below the wielder's position.
            for (int x = -r; x <= r; x++) for (int z = -r; z <= r; z++) {
                if (x*x + z*z <= r*r) {
                    BlockPos p = c.m_7918_(x, -1, z);
                    BlockState st = sv.m_8055_(p);
                    // States for which m_60795_() holds, and the single block Blocks.f_50752_, are
                    // left untouched.
                    if (st.m_60795_() || st.m_60734_() == Blocks.f_50752_) continue;
                    sv.m_46796_(2001, p, Block.m_49956_(st));
                    // st was read before this replacement, so the level event, particles and
                    // falling entity all use the block's original state rather than the
                    // replacement.
                    sv.m_7731_(p, Blocks.f_50016_.m_49966_(), 3);
                    sv.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, st),
                            p.m_123341_() + 0.5, p.m_123342_() + 1.0, p.m_123343_() + 0.5,
                            6, 0.25, 0.15, 0.25, 0.05);
                    FallingBlockEntity fall = FallingBlockEntity.m_201971_(sv, p, st);
                    // Each falling block gets a random horizontal speed in [-0.25, 0.25) on x and
                    // z and an upward speed in [0.9, 1.3).
                    fall.m_20334_((rand.nextDouble() - 0.5) * 0.5, 0.9 + rand.nextDouble() * 0.4, (rand.nextDouble() - 0.5) * 0.5);
                    sv.m_7967_(fall);
                }
            }
            // Particules secondaires
            for (int i = 0; i < 40; i++) {
                double ang = rand.nextDouble() * Math.PI * 2;
                // The ring radius falls in [1.2, 3.5) for r = 3. The 40 extra particles therefore
                // land around the edge of the broken disc rather than at its centre.
                double dist = 1.2 + rand.nextDouble() * (r - 0.7);
                sv.m_8767_(ParticleTypes.f_123777_,
                    c.m_123341_() + 0.5 + Math.cos(ang) * dist,
                    c.m_123342_() + 0.2,
                    c.m_123343_() + 0.5 + Math.sin(ang) * dist,
                    1, 0, 0, 0, 0);
            }
            // Tremor léger (joueurs à 16 blocs autour)
            for (ServerPlayer p : sv.m_45976_(ServerPlayer.class, user.m_20191_().m_82400_(16))) {
                CHANNEL.send(PacketDistributor.PLAYER.with(() -> p),
                        new ShakePacket(2.5f, 60));
            }
            // Cooldown
            if (user instanceof ServerPlayer sp)
                sp.m_36335_().m_41524_(this, 100);
        }
        // Always reports the hit as handled, whether or not a slam happened.
        return true;
    }

    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        // Only the server side applies m_146915_(true) to the dropped entity, and it is reapplied
        // on every update.
        if (!entity.m_9236_().f_46443_) {
            entity.m_146915_(true);
        }
        // Returning false lets the normal dropped-item update continue after this hook.
        return false;
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        // Client side only. Particles appear when the stack is the selected slot, or when it is
        // the very same object (reference ==) as the living holder's m_21206_() stack.
        if (world.f_46443_ && (selected || entity instanceof LivingEntity le && le.m_21206_() == itemstack)) {
            // Particles start half a block below eye height, jittered by up to ±0.1 on x and z,
            // drifting upward at 0.01.
            Vec3 eye = entity.m_146892_().m_82492_(0, 0.5, 0);
            Vector3f color = new Vector3f(49f / 255f, 238f / 255f, 214f / 255f);
            float size = 1.0f;
            world.m_7106_(new DustParticleOptions(color, size),
                    eye.f_82479_ + (world.f_46441_.m_188500_() - 0.5) * 0.2,
                    eye.f_82480_,
                    eye.f_82481_ + (world.f_46441_.m_188500_() - 0.5) * 0.2,
                    0, 0.01, 0);
        }
        super.m_6883_(itemstack, world, entity, slot, selected);
    }

    @Override
    public int m_6473_() { return 2; }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Only the main hand gets the extra +24 and -2 additions. They use the shared
        // f_41374_/f_41375_ ids, stacked after the base item's own modifiers. Every other slot
        // returns the base set unchanged.
        if (slot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> b = ImmutableMultimap.builder();
            b.putAll(super.m_7167_(slot));
            b.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", 24, AttributeModifier.Operation.ADDITION));
            b.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", -2, AttributeModifier.Operation.ADDITION));
            return b.build();
        }
        return super.m_7167_(slot);
    }
}
