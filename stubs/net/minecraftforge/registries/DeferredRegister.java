// Stand-in for Forge's DeferredRegister (not Forge): suppliers that become registry entries when the RegisterEvent fires on the bus.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) {
        return new DeferredRegister<>(ForgeRegistries.byKey(key), modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put(object, supplier);
        return object;
    }

    public void register(IEventBus bus) {
        // Every RegisterEvent runs registerAll here, whatever registry it is for, and a second
        // call adds another listener; Forge handles only its own registry's event and rejects a
        // second bus.
        bus.addListener((RegisterEvent event) -> registerAll());
    }

    @SuppressWarnings("unchecked")
    private void registerAll() {
        entries.forEach((object, supplier) -> {
            T value = supplier.get();
            if (value instanceof EntityType<?> type) type.setRegistryName(object.getId());
            registry.register(object.getId(), value);
            ((RegistryObject<T>) object).set(value);
        });
    }
}
