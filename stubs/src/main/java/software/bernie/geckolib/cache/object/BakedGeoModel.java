// Stand-in for GeckoLib's BakedGeoModel: the model built for a .geo.json resource (the stand-in reads no file).
package software.bernie.geckolib.cache.object;

import net.minecraft.resources.ResourceLocation;

public record BakedGeoModel(ResourceLocation location) {
}
