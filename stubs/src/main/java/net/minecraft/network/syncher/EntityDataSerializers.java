// Stand-in for net.minecraft.network.syncher.EntityDataSerializers.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	public static final EntityDataSerializer<Boolean> f_135035_ = EntityDataSerializer.simple("boolean");
	public static final EntityDataSerializer<String> f_135030_ = EntityDataSerializer.simple("string");
}
