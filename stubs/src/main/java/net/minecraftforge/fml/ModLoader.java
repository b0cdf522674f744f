// Stand-in for FML's mod loading: finds each mod by its META-INF/mods.toml, constructs its @Mod class with its own
// mod bus, registers its @Mod.EventBusSubscriber classes, then fires the loading events in the game's order.
package net.minecraftforge.fml;

import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraft.world.item.*;
import java.util.regex.*;
import java.util.*;
import java.nio.file.*;
import java.net.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	/**
	 * Mod ids are read with this pattern rather than a TOML parser, so only a double-quoted modId
	 * value at the start of a line is found, while TOML also allows single-quoted strings.
	 */
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);
	private static ModLoader loaded;
	private final Map<String, LoadedMod> mods = new LinkedHashMap<>();

	public record LoadedMod(String modId, Object instance, IEventBus modBus) {
	}

	private ModLoader() {
	}

	/** Loads every mod on the class path once per JVM, as the game does at launch. */
	public static synchronized ModLoader load() {
		if (loaded == null) {
			loaded = new ModLoader();
			loaded.loadMods();
		}
		return loaded;
	}

	public Map<String, LoadedMod> getMods() {
		return Collections.unmodifiableMap(mods);
	}

	private void loadMods() {
		Bootstrap.bootStrap();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements())
				constructMods(tomls.nextElement(), loader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		for (MappedRegistry<?> registry : MappedRegistry.all())
			postToMods(new RegisterEvent(registry));
		postToMods(new FMLCommonSetupEvent());
		postToMods(new EntityAttributeCreationEvent());
		postToMods(new FMLClientSetupEvent());
		// the client's resource load: model layers and entity renderers registered, then each built once
		postToMods(new EntityRenderersEvent.RegisterLayerDefinitions());
		postToMods(new EntityRenderersEvent.RegisterRenderers());
		Minecraft.m_91087_().loadResources();
	}

	private void postToMods(Event event) {
		// Each mod's bus gets the event in turn on this thread, in the order the mods were found;
		// FML dispatches its parallel setup events to the mods on worker threads.
		for (LoadedMod mod : mods.values())
			mod.modBus().post(event);
	}

	private void constructMods(URL toml, ClassLoader loader) throws IOException {
		String text;
		try (InputStream in = toml.openStream()) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		Matcher matcher = MOD_ID.matcher(text);
		List<String> modIds = new ArrayList<>();
		while (matcher.find())
			modIds.add(matcher.group(1));
		List<Class<?>> classes = new ArrayList<>();
		for (String name : classNames(toml)) {
			try {
				classes.add(Class.forName(name, false, loader));
			} catch (ClassNotFoundException | LinkageError e) {
				// not loadable on this side: FML skips it too
			}
		}
		for (String modId : modIds) {
			IEventBus modBus = new EventBus();
			FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(modBus));
			try {
				Object instance = null;
				for (Class<?> type : classes) {
					Mod mod = type.getAnnotation(Mod.class);
					if (mod != null && mod.value().equals(modId))
						instance = type.getDeclaredConstructor().newInstance();
				}
				if (instance == null)
					throw new IllegalStateException("No @Mod(\"" + modId + "\") class beside " + toml);
				for (Class<?> type : classes) {
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					if (subscriber == null || !(subscriber.modid().isEmpty() ? modId.equals(modIds.get(0)) : subscriber.modid().equals(modId)))
						continue;
					// Only subscribers whose sides include the client are registered, because this
					// loader always acts as the client; FML registers the ones for whichever side
					// it runs on.
					if (!Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
						continue;
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				}
				mods.put(modId, new LoadedMod(modId, instance, modBus));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Failed to construct mod " + modId, e.getCause() != null ? e.getCause() : e);
			} finally {
				FMLJavaModLoadingContext.setCurrent(null);
			}
		}
	}

	private static List<String> classNames(URL toml) throws IOException {
		List<String> names = new ArrayList<>();
		if ("jar".equals(toml.getProtocol())) {
			try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
				jar.stream().map(entry -> entry.getName()).filter(name -> name.endsWith(".class")).forEach(name -> names.add(toClassName(name)));
			}
			return names;
		}
		Path root;
		try {
			root = Paths.get(toml.toURI()).getParent().getParent();
		} catch (URISyntaxException e) {
			throw new IOException(e);
		}
		try (Stream<Path> files = Files.walk(root)) {
			files.filter(path -> path.toString().endsWith(".class")).forEach(path -> names.add(toClassName(root.relativize(path).toString())));
		}
		return names;
	}

	private static String toClassName(String file) {
		return file.substring(0, file.length() - ".class".length()).replace('/', '.').replace('\\', '.');
	}

	/** What each mod registered, as the start prints it. */
	public String report() {
		StringBuilder out = new StringBuilder();
		for (String modId : mods.keySet()) {
			out.append("Mod ").append(modId).append('\n');
			Minecraft client = Minecraft.m_91087_();
			out.append("  client: entity renderers built (").append(client.getEntityRenderDispatcher().countFor(modId)).append("), layer definitions built (")
					.append(client.m_167973_().countFor(modId)).append(")\n");
			for (MappedRegistry<?> registry : MappedRegistry.all()) {
				List<ResourceLocation> keys = registry.getKeys().stream().filter(key -> key.m_135827_().equals(modId)).toList();
				out.append("  ").append(registry.getRegistryKey().m_135782_().m_135815_()).append(" (").append(keys.size()).append(")\n");
				for (ResourceLocation key : keys) {
					out.append("    ").append(key);
					if (registry == BuiltInRegistries.CREATIVE_MODE_TAB) {
						CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(key);
						out.append(" \"").append(tab.getDisplayName().getString()).append("\": ");
						out.append(String.join(", ", tab.getDisplayItems().stream().map(ModLoader::itemName).toList()));
					}
					out.append('\n');
				}
			}
		}
		return out.toString();
	}

	private static String itemName(ItemStack stack) {
		return String.valueOf(BuiltInRegistries.ITEM.getKey(stack.m_41720_()));
	}
}
