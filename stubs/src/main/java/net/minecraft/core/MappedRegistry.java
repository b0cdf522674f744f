// Stand-in for net.minecraft.core.MappedRegistry: one registry per kind, shared by ForgeRegistries, BuiltInRegistries and Registries.
package net.minecraft.core;

import net.minecraft.resources.*;
import java.util.*;

import net.minecraftforge.registries.IForgeRegistry;

/**
 * Registration never freezes here, unlike Minecraft, whose registries throw once frozen; getKey on
 * an unregistered value gives null, where Minecraft's defaulted registries give their default key.
 */
public class MappedRegistry<T> implements DefaultedRegistry<T>, IForgeRegistry<T> {
	private static final Map<ResourceKey<?>, MappedRegistry<?>> ALL = new LinkedHashMap<>();
	private final ResourceKey<Registry<T>> key;
	private final Map<ResourceLocation, T> byLocation = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> holders = new IdentityHashMap<>();

	public MappedRegistry(String name) {
		this.key = ResourceKey.createRegistryKey(new ResourceLocation(name));
		ALL.put(key, this);
	}

	@SuppressWarnings("unchecked")
	public static <T> MappedRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
		MappedRegistry<T> registry = (MappedRegistry<T>) ALL.get(key);
		if (registry == null)
			throw new IllegalArgumentException("No registry " + key);
		return registry;
	}

	public static Collection<MappedRegistry<?>> all() {
		return Collections.unmodifiableCollection(ALL.values());
	}

	public T register(ResourceLocation location, T value) {
		if (byLocation.containsKey(location))
			throw new IllegalStateException("Duplicate registration " + location + " in " + key.m_135782_());
		byLocation.put(location, value);
		holders.put(value, new Holder.Reference<>(ResourceKey.create(key, location), value));
		return value;
	}

	public Holder.Reference<T> holder(T value) {
		Holder.Reference<T> holder = holders.get(value);
		if (holder == null)
			throw new IllegalStateException("Not registered in " + key.m_135782_() + ": " + value);
		return holder;
	}

	@Override
	public ResourceLocation m_7981_(T value) {
		return getKey(value);
	}

	@Override
	public ResourceKey<Registry<T>> getRegistryKey() {
		return key;
	}

	@Override
	public T getValue(ResourceLocation location) {
		return byLocation.get(location);
	}

	@Override
	public ResourceLocation getKey(T value) {
		Holder.Reference<T> holder = holders.get(value);
		return holder == null ? null : holder.m_205785_().m_135782_();
	}

	@Override
	public boolean containsKey(ResourceLocation location) {
		return byLocation.containsKey(location);
	}

	@Override
	public Collection<T> getValues() {
		return Collections.unmodifiableCollection(byLocation.values());
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(byLocation.keySet());
	}

	@Override
	public Iterator<T> iterator() {
		return getValues().iterator();
	}
}
