// Stand-in for net.minecraft.network.syncher.EntityDataSerializer.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
	static <T> EntityDataSerializer<T> simple(String name) {
		return new EntityDataSerializer<>() {
			@Override
			public String toString() {
				return name;
			}
		};
	}
}
