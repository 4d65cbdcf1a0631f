// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.neoforged.fml.loading;

import com.mojang.blaze3d.systems.RenderSystem;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.state.LevelRenderState;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.spider.Spider;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Plays the loader's and the game's part for one single-player game: loads the mod found on the class path, runs
 * registration, opens a world with one local operator, then takes console lines.
 */
public class StandInLauncher {
	public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
	public final List<Class<?>> modClasses = new ArrayList<>();
	public final EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
	public final BuildCreativeModeTabContentsEvent spawnEggTab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.SPAWN_EGGS);
	public final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new LinkedHashMap<>();
	public final Minecraft minecraft = Minecraft.getInstance();
	public MinecraftServer server;
	public ServerPlayer player;
	public ViewportEvent.ComputeFogColor fog;

	public static void main(String[] args) throws Exception {
		StandInLauncher game = load();
		game.openWorld(Path.of(args.length > 0 ? args[0] : "world"));
		System.out.println("Type /<command>, time N, tick N or quit");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (!game.run(line.trim()))
				return;
		}
		game.run("quit");
	}

	public static StandInLauncher load() throws Exception {
		StandInLauncher game = new StandInLauncher();
		game.construct();
		game.register();
		return game;
	}

	/** Finds the mod (the class path entry holding META-INF/neoforge.mods.toml), constructs it and adds its subscribers. */
	private void construct() throws Exception {
		ClassLoader loader = StandInLauncher.class.getClassLoader();
		// Only the first class path entry holding neoforge.mods.toml is loaded and the toml is not
		// parsed, so the mod id printed comes from @Mod.
		URL toml = loader.getResource("META-INF/neoforge.mods.toml");
		if (toml == null)
			throw new IllegalStateException("No mod on the class path");
		List<String> entries;
		if (toml.getProtocol().equals("jar")) {
			String jar = toml.getPath().substring("file:".length(), toml.getPath().indexOf("!/"));
			try (JarFile file = new JarFile(URLDecoder.decode(jar, StandardCharsets.UTF_8))) {
				entries = file.stream().map(ZipEntry::getName).toList();
			}
		} else {
			Path root = Path.of(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				entries = files.map(p -> root.relativize(p).toString().replace('\\', '/')).toList();
			}
		}
		for (String entry : entries) {
			if (entry.endsWith(".class") && !entry.endsWith("module-info.class"))
				modClasses.add(Class.forName(entry.substring(0, entry.length() - 6).replace('/', '.'), false, loader));
		}
		for (Class<?> type : modClasses) {
			if (type.isAnnotationPresent(Mod.class)) {
				// Needs a public constructor taking only the mod bus; the loader also accepts ones
				// taking the mod container or the side.
				type.getConstructor(IEventBus.class).newInstance(modBus);
				System.out.println("[loader] constructed mod " + type.getAnnotation(Mod.class).value());
			}
		}
		for (Class<?> type : modClasses) {
			// The sides in value() are not read, so a subscriber limited to DEDICATED_SERVER is
			// added here though a client would skip it.
			if (type.isAnnotationPresent(EventBusSubscriber.class)) {
				for (Method method : type.getDeclaredMethods()) {
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
						subscribe(method, method.getParameterTypes()[0].asSubclass(Event.class));
				}
			}
		}
	}

	private <T extends Event> void subscribe(Method method, Class<T> eventType) {
		method.setAccessible(true);
		(IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS).addListener(eventType, event -> {
			try {
				method.invoke(null, event);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void register() {
		// RegisterEvent goes out for these four registries only, where the loader posts one for
		// every registry.
		for (ResourceKey<?> registry : List.of(Registries.ENTITY_TYPE, Registries.PARTICLE_TYPE, Registries.ITEM, Registries.CREATIVE_MODE_TAB))
			modBus.post(new RegisterEvent(registry));
		// Events the loader spreads over its loading stages run back to back here, with no setup
		// events between them.
		modBus.post(attributes);
		modBus.post(new RegisterSpawnPlacementsEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(spawnEggTab);
		Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
		providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		modBus.post(new RegisterParticleProvidersEvent(minecraft.particleEngine));

		Map<Identifier, Object> types = BuiltInRegistries.entries(Registries.ENTITY_TYPE);
		System.out.println("[loader] registered " + types.size() + " entity types, " + BuiltInRegistries.entries(Registries.PARTICLE_TYPE).size()
				+ " particle types, " + BuiltInRegistries.entries(Registries.ITEM).size() + " items, " + PayloadRegistrar.CHANNELS.size() + " payload channels");
		System.out.println("[loader] " + attributes.getAttributes().size() + " attribute sets, "
				+ types.values().stream().filter(t -> SpawnPlacements.hasPlacement((EntityType<?>) t)).count() + " spawn placements, "
				+ spawnEggTab.getEntries().size() + " items in the spawn eggs tab");
		ClientLevel level = new ClientLevel();
		renderers.forEach((type, renderer) -> {
			Object state = renderer.createRenderState();
			((EntityRenderer) renderer).extractRenderState(type.create(level, EntitySpawnReason.SPAWN_ITEM_USE), state, 0.0F);
			Identifier texture = ((MobRenderer) renderer).getTextureLocation((net.minecraft.client.renderer.entity.state.LivingEntityRenderState) state);
			var view = minecraft.getTextureManager().getTexture(texture).getTextureView();
			System.out.println("[loader] renderer " + type + ": " + renderer.getClass().getSimpleName() + ", texture " + texture + " " + view.width() + "x" + view.height());
		});
	}

	/** Starts the integrated server on the folder and logs the local player in. */
	public void openWorld(Path folder) {
		server = new MinecraftServer(folder);
		ServerLevel overworld = server.getLevel(Level.OVERWORLD);
		minecraft.level = new ClientLevel();
		minecraft.level.setOverworldClockTime(overworld.getOverworldClockTime());
		player = new ServerPlayer(overworld);
		player.setPos(0.5, Level.GROUND_HEIGHT, 0.5);
		overworld.addPlayer(player);
		server.getPlayerList().getPlayers().add(player);
		minecraft.player = player;
		// Only ServerStartedEvent is posted; the game posts its about-to-start and starting events
		// before it.
		NeoForge.EVENT_BUS.post(new ServerStartedEvent(server));
		System.out.println("[server] world " + folder + " started at time " + overworld.getOverworldClockTime());
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** Runs one console line; false once the game is quit. */
	public boolean run(String line) {
		String[] words = line.split(" +");
		switch (words[0]) {
			case "time" -> {
				long time = Long.parseLong(words[1]);
				server.getLevel(Level.OVERWORLD).setOverworldClockTime(time);
				minecraft.level.setOverworldClockTime(time);
				System.out.println("[server] time set to " + time);
			}
			case "tick" -> {
				for (int i = Integer.parseInt(words[1]); i > 0; i--)
					tick();
				System.out.println(serverLine());
				System.out.println(clientLine());
			}
			case "quit" -> {
				NeoForge.EVENT_BUS.post(new ServerStoppingEvent(server));
				server.saveAll();
				NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
				minecraft.level = null;
				minecraft.player = null;
				System.out.println("[server] world saved, player logged out");
				return false;
			}
			default -> {
				if (line.startsWith("/"))
					server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
				else if (!line.isEmpty())
					System.out.println("Type /<command>, time N, tick N or quit");
			}
		}
		return true;
	}

	/** One game tick on the server, then on the client, then one frame. */
	private void tick() {
		// Server and client take turns on this thread, where the game ticks the integrated server
		// on a thread of its own.
		server.tickServer();
		long time = server.getLevel(Level.OVERWORLD).getOverworldClockTime();
		minecraft.level.setOverworldClockTime(time);
		minecraft.runAllTasks();
		// Only the Post client tick is posted; the game posts a Pre event before the client tick
		// as well.
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		minecraft.particleEngine.tick();
		RenderSystem.beginFrame();
		float sky = minecraft.level.skyBrightness();
		fog = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFogColor(0.02F + 0.73F * sky, 0.02F + 0.82F * sky, 0.05F + 0.95F * sky));
		LevelRenderState state = new LevelRenderState();
		state.skyRenderState.moonPhase = LevelRenderState.MoonPhase.values()[(int) (time / 24000L % 8L)];
		state.skyRenderState.moonAngle = (float) (time % 24000L / 24000.0 * Math.PI * 2.0);
		state.cameraRenderState.pos = new Vec3(player.getX(), player.getY() + 1.62, player.getZ());
		NeoForge.EVENT_BUS.post(new RenderLevelStageEvent.AfterSky(state));
	}

	/** The monsters in the overworld, and the spiders among them that have the player as their target. */
	private String serverLine() {
		int monsters = 0, spiders = 0;
		for (var entity : server.getLevel(Level.OVERWORLD).getAllEntities()) {
			if (entity instanceof Monster)
				monsters++;
			if (entity instanceof Spider spider && spider.getTarget() == player)
				spiders++;
		}
		return "[server] monsters " + monsters + ", spiders targeting the player " + spiders;
	}

	/** The client's state after the last frame; the mod's fades are read by their getFade(). */
	private String clientLine() {
		String fades = modClasses.stream().filter(c -> c.getSimpleName().endsWith("ClientFade")).sorted(java.util.Comparator.comparing(Class::getSimpleName)).map(c -> {
			try {
				return c.getSimpleName().replace("ClientFade", "") + " " + String.format("%.2f", (Float) c.getMethod("getFade").invoke(null));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}).collect(Collectors.joining(", "));
		return String.format("[client] time %d | fades: %s | fog %.2f %.2f %.2f | particles %d | draws: %s", minecraft.level.getOverworldClockTime(), fades,
				fog.getRed(), fog.getGreen(), fog.getBlue(), minecraft.particleEngine.count(), RenderSystem.DRAWS.isEmpty() ? "none" : String.join("; ", RenderSystem.DRAWS));
	}
}
