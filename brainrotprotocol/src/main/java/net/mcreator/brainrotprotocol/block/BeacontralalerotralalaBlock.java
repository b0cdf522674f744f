/*
 * Defines a two-block-tall beacon that, once used on the server, runs a 200-tick ritual and then
 * replaces itself with a spawned entity. Per-position ritual and cooldown counters live in two
 * static maps. m_6227_ fills them, m_213897_ counts them down once per scheduled tick and
 * reschedules itself, and m_6810_ drops them when the block leaves its position. The RITUAL state
 * property carries the ritual flag to the client, where m_214162_ chooses between idle dust and
 * tall particle columns. When the ritual counter hits zero, the tick fires an explosion and
 * particle rings, spawns the entity above, and removes the block.
 */
package net.mcreator.brainrotprotocol.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.joml.Vector3f;

public class BeacontralalerotralalaBlock extends Block {

    /**
     * Block-state flag, false by default and set true only in m_6227_. m_214162_ reads it to pick
     * its effect, so this is how the client learns a ritual is running. Nothing here sets it back,
     * because the block is removed when the ritual ends.
     */
    public static final BooleanProperty RITUAL = BooleanProperty.m_61465_("ritual");

    // таймери маяків за позицією
    private static final Map<BlockPos, Integer> ritualTimers = new HashMap<>();
    /**
     * Both maps are static, so every beacon of this class shares them, told apart only by the
     * BlockPos key. An absent key reads as 0 through getOrDefault, which counts as idle and
     * usable.
     */
    private static final Map<BlockPos, Integer> cooldownTimers = new HashMap<>();

    /**
     * Sizes are in pixels: the full 16×16 footprint and 32 high, so the outline is two blocks tall
     * while m_5909_ gives no collision at all.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 32, 16);

    public BeacontralalerotralalaBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56718_)
                .m_60913_(16f, 15f)
                .m_60953_(s -> 15)
                .m_60991_((a, b, c) -> true)
                .m_60955_());
        // The default state has RITUAL false, so a freshly placed beacon starts idle and shows
        // base dust.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(RITUAL, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // RITUAL must be registered here, or setting it in the constructor and in m_6227_ would
        // throw.
        builder.m_61104_(RITUAL);
    }

    @Override
    public VoxelShape m_5940_(BlockState s, BlockGetter w, BlockPos pos, CollisionContext c) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_5909_(BlockState s, BlockGetter w, BlockPos pos, CollisionContext c) {
        return Shapes.m_83040_(); // не блокує рух
    }

    @Override
    public int m_7753_(BlockState s, BlockGetter w, BlockPos pos) {
        return 15; // повністю блокує світло
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.m_6807_(state, level, pos, oldState, isMoving);
        // Only when f_46443_ is false and the level is a ServerLevel, it schedules the first tick
        // one tick ahead, which starts the self-rescheduling loop in m_213897_.
        if (!level.f_46443_ && level instanceof ServerLevel server) {
            server.m_186460_(pos, this, 1);
        }
    }

    /**
     * Clears both counters without looking at newState. This includes the m_7471_ call at the end
     * of the ritual, so no stale timer is left for a later block at the same position.
     */
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // прибираємо таймери для цього блоку
        ritualTimers.remove(pos);
        cooldownTimers.remove(pos);
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState s, Level world, BlockPos pos, Player p, InteractionHand h, BlockHitResult r) {
        // The client returns SUCCESS without touching the maps, and all timer logic stays on the
        // server.
        if (world.f_46443_) return InteractionResult.SUCCESS;

        int cd = cooldownTimers.getOrDefault(pos, 0);
        int rt = ritualTimers.getOrDefault(pos, 0);
        // While a ritual or cooldown is running, the click is swallowed: CONSUME ends the
        // interaction without restarting or extending either timer.
        if (cd > 0 || rt > 0) {
            return InteractionResult.CONSUME;
        }

        p.m_6674_(h);

        // звуки активації
        world.m_5594_(null, pos, SoundEvents.f_11736_, SoundSource.BLOCKS, 1.2F, 0.6F);
        world.m_5594_(null, pos, SoundEvents.f_11860_, SoundSource.BLOCKS, 1.0F, 0.9F);

        // Flag 3 passes the RITUAL change on to clients, so their m_214162_ switches to the column
        // effect.
        world.m_7731_(pos, s.m_61124_(RITUAL, true), 3);

        // стартуємо ритуал
        ritualTimers.put(pos, 200);

        // Both timers are written after the state change above, so they stay set even if that
        // change runs m_6810_, which clears both maps. With one tick per game tick, the ritual
        // ends 200 ticks after the click, and the 300-tick cooldown outlasts it.
        cooldownTimers.put(pos, 300);

        if (world instanceof ServerLevel server) {
            // Colour components are 0–255 values scaled to 0–1; for example, 238/255 ≈ 0.933. The
            // 160 points are spaced evenly round the block centre at a random radius of 1 to 2.
            // For example, i = 40 gives an angle of π/2, so x stays at the centre and z moves out
            // by the radius.
            float r2 = 49f / 255f, g2 = 238f / 255f, b2 = 214f / 255f;
            int rays = 160;
            for (int i = 0; i < rays; i++) {
                double angle = (Math.PI * 2) * i / rays;
                double radius = 1.0 + server.f_46441_.m_188500_();
                double x = pos.m_123341_() + 0.5 + Math.cos(angle) * radius;
                double z = pos.m_123343_() + 0.5 + Math.sin(angle) * radius;
                server.m_8767_(new DustParticleOptions(new Vector3f(r2, g2, b2), 1.2f),
                        x, pos.m_123342_() + 0.2, z, 1, 0, 0.2, 0, 0);
            }
            // Schedules the next tick so the countdown begins one tick after activation.
            server.m_186460_(pos, this, 1);
        }

        return InteractionResult.CONSUME;
    }

    @Override
    public void m_214162_(BlockState s, Level world, BlockPos pos, RandomSource rand) {
        // The method is purely visual and returns unless f_46443_ is true, the opposite of the
        // flag m_6807_ requires before it treats the level as a server.
        if (!world.f_46443_) return;

        boolean ritualActive = s.m_61143_(RITUAL);

        // легкий пил біля основи
        if (!ritualActive) {
            // The idle dust shows on about one call in four, since m_188503_(4) is 0 for one value
            // out of four. Each particle lands within half a block of the centre on x and z, with
            // a size from 1 to 2.
            if (rand.m_188503_(4) == 0) {
                float r = 50f / 255f, g = 116f / 255f, b = 192f / 255f;
                int count = 3 + rand.m_188503_(4); // 3..6 частинок
                for (int i = 0; i < count; i++) {
                    double x = pos.m_123341_() + 0.5 + (rand.m_188500_() - 0.5);
                    double z = pos.m_123343_() + 0.5 + (rand.m_188500_() - 0.5);
                    float size = 1.0f + rand.m_188501_();
                    DustParticleOptions dust = new DustParticleOptions(new Vector3f(r, g, b), size);
                    // повільно вгору
                    world.m_7106_(dust, x, pos.m_123342_() + 0.2, z, 0.0, 0.5, 0.0);
                }
            }
        } else {
            // під час ритуалу: стовпи частинок над маяком
            float r = 49f / 255f, g = 238f / 255f, b = 214f / 255f;

            // Six columns at random spots inside the footprint, each with 120 particles from 2.1
            // to 14.0 blocks above the base (j = 1 gives +2.1, j = 120 gives +14.0), so each call
            // sends 720 particles.
            for (int k = 0; k < 6; k++) {
                double tx = pos.m_123341_() + 0.5 + (rand.m_188500_() - 0.5);
                double tz = pos.m_123343_() + 0.5 + (rand.m_188500_() - 0.5);
                float size = 1.0f + rand.m_188501_();
                DustParticleOptions t = new DustParticleOptions(new Vector3f(r, g, b), size);

                // стовп частинок над блоком
                for (int j = 1; j <= 120; j++) {
                    world.m_7106_(t, tx, pos.m_123342_() + 2 + j * 0.1, tz, 0.0, 0.85, 0.0);
                }
            }
        }
    }

    @Override
    public void m_213897_(BlockState s, ServerLevel world, BlockPos pos, RandomSource rand) {
        // Runs once per tick while the block stands. An idle beacon reads 0 for both counters and
        // only reschedules.
        int rt = ritualTimers.getOrDefault(pos, 0);
        int cd = cooldownTimers.getOrDefault(pos, 0);

        // The counter is lowered before the check, so a value of 200 reaches 0 on the 200th tick
        // and the finale runs exactly once.
        if (rt > 0) {
            rt--;
            ritualTimers.put(pos, rt);
            if (rt == 0) {
                // An explosion of power 2.5 at the base centre, with ExplosionInteraction.NONE, so
                // it does not break blocks.
                world.m_254849_(null, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5,
                        2.5f, Level.ExplosionInteraction.NONE);

                // Six rings with a radius of 0.6 × ring (0.6 to 3.6 blocks) and 96 points each,
                // giving 576 particles just above the base.
                for (int ring = 1; ring <= 6; ring++) {
                    double radius = ring * 0.6;
                    int points = 96;
                    for (int i = 0; i < points; i++) {
                        double angle = (Math.PI * 2) * i / points;
                        double x = pos.m_123341_() + 0.5 + Math.cos(angle) * radius;
                        double z = pos.m_123343_() + 0.5 + Math.sin(angle) * radius;
                        world.m_8767_(ParticleTypes.f_123777_, x, pos.m_123342_() + 0.05, z, 1, 0, 0,
                                0, 0.01);
                    }
                }

                // спавним кіборга над блоком
                EntityType<?> type = EntityType.m_20632_("brainrotprotocol:cyborgtralalerotralala")
                        .orElse(null);
                // If the id does not resolve to an entity type, nothing spawns, but the beacon is
                // still removed below.
                if (type != null) {
                    type.m_262496_(world, pos.m_7494_(), MobSpawnType.TRIGGERED);
                }

                // видаляємо сам маяк після спавну
                world.m_7471_(pos, false);
                // Returning skips the reschedule and ends the tick loop. The removal just before
                // runs m_6810_, which drops both counters.
                return;
            }
        }

        // The cooldown only counts down here, by one per tick, and stops at 0.
        if (cd > 0) {
            cooldownTimers.put(pos, cd - 1);
        }

        // плануємо наступний тік, поки блок стоїть
        world.m_186460_(pos, this, 1);
    }
}
