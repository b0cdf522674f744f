// Stand-in for net.minecraft.tags.TagKey: the tag's members are set by the stand-in's vanilla content.
package net.minecraft.tags;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
	private final ResourceLocation location;
	private final Set<T> members = new HashSet<>();

	public TagKey(ResourceLocation location) {
		this.location = location;
	}

	public ResourceLocation f_203868_() {
		return location;
	}

	public boolean contains(T value) {
		return members.contains(value);
	}

	public void add(T value) {
		members.add(value);
	}

	@Override
	public String toString() {
		return "TagKey[" + location + "]";
	}
}
