// Stand-in for Forge's mod loader (not Forge): finds the @Mod class and the @Mod.EventBusSubscriber classes on the class path,
// constructs the mod, and fires the loading events on the mod bus, the client ones too when a client runs.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    /** Starts the game with the mods on the class path: a client too when client is true. Returns the client, or null. */
    public static Minecraft load(Path gameDirectory, boolean client) {
        MinecraftForge.EVENT_BUS.unregisterAll();
        ModLoadingContext.get().getConfigs().clear();
        EventBus modBus = FMLJavaModLoadingContext.get().newModEventBus();
        Minecraft.close();
        Minecraft minecraft = client ? new Minecraft() : null;

        List<Class<?>> annotated = findAnnotatedClasses();
        for (Class<?> type : annotated) {
            if (type.isAnnotationPresent(Mod.class)) construct(type);
        }
        for (Class<?> type : annotated) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // With a client, a subscriber is registered even when its value leaves out
            // Dist.CLIENT, whereas Forge registers it only on the sides its value lists.
            if (subscriber == null || (!client && !Arrays.asList(subscriber.value()).contains(Dist.DEDICATED_SERVER))) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }

        modBus.post(new RegisterEvent());
        ModLoadingContext.get().getConfigs().forEach((file, spec) -> {
            // Every registered file, SERVER ones too, is read once from the config folder before
            // common setup, whereas Forge reads SERVER configs per world from that world's
            // serverconfig folder.
            Path path = gameDirectory.resolve("config").resolve(file);
            try {
                Files.createDirectories(path.getParent());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            spec.load(path);
        });
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent());
        if (minecraft != null) {
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(minecraft.getEntityModels()));
            modBus.post(new EntityRenderersEvent.RegisterRenderers(minecraft.m_91290_()));
            modBus.post(new RegisterKeyMappingsEvent(minecraft.getKeyMappings()));
            modBus.post(new RegisterGuiOverlaysEvent(minecraft.getOverlays()));
            modBus.post(new FMLClientSetupEvent());
        }
        return minecraft;
    }

    private static void construct(Class<?> type) {
        try {
            type.getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException runtime) throw runtime;
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Classes in the class loader's folders whose bytes name the @Mod or @Mod.EventBusSubscriber annotation. */
    private static List<Class<?>> findAnnotatedClasses() {
        List<Class<?>> found = new ArrayList<>();
        java.util.Enumeration<java.net.URL> roots;
        try {
            roots = ModLoader.class.getClassLoader().getResources("");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (java.net.URL url : java.util.Collections.list(roots)) {
            if (!url.getProtocol().equals("file")) continue;
            Path root = Paths.get(java.net.URI.create(url.toString()));
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String bytes = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
                    if (!bytes.contains("Lnet/minecraftforge/fml/common/Mod;") && !bytes.contains("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) continue;
                    String name = root.relativize(file).toString().replace(java.io.File.separatorChar, '.').replaceAll("\\.class$", "");
                    Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
                    if (type.isAnnotationPresent(Mod.class) || type.isAnnotationPresent(Mod.EventBusSubscriber.class)) found.add(type);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return found;
    }
}
