/*
 * Declares the mod's item registry and queues every item under the "infinity_nexus_companion"
 * namespace: seven module items made by their no-argument constructors, a slot locker, and five
 * skin items each bound to one PetType. Each field is a RegistryObject handle, not the item
 * itself. The suppliers run only once ITEMS is registered on the mod event bus, as Forge's
 * DeferredRegister requires, so no handle holds an item before then.
 */
package com.elnovel.companion.items;

import com.elnovel.companion.entities.custom.PetType;
import com.elnovel.companion.items.custom.PetSkinItem;
import com.elnovel.companion.items.custom.SlotLocker;
import com.elnovel.companion.items.custom.modules.AttackModuleItem;
import com.elnovel.companion.items.custom.modules.EnemyScanModuleItem;
import com.elnovel.companion.items.custom.modules.FoodModuleItem;
import com.elnovel.companion.items.custom.modules.HealModuleItem;
import com.elnovel.companion.items.custom.modules.PickaxeModuleItem;
import com.elnovel.companion.items.custom.modules.TeleportModuleItem;
import com.elnovel.companion.items.custom.modules.VacuumModuleItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Every name below is resolved in this namespace, so the IDs become
     * infinity_nexus_companion:attack_module and so on, and names must not repeat.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "infinity_nexus_companion");

    /**
     * Module constructors take no arguments and set their own properties, so a constructor
     * reference is enough as the supplier.
     */
    public static final RegistryObject<Item> ATTACK_MODULE = ITEMS.register("attack_module", AttackModuleItem::new);

    public static final RegistryObject<Item> ENEMY_SCAN_MODULE = ITEMS.register("enemy_scan_module", EnemyScanModuleItem::new);

    public static final RegistryObject<Item> VACUUM_MODULE = ITEMS.register("vacuum_module", VacuumModuleItem::new);

    public static final RegistryObject<Item> PICKAXE_MODULE = ITEMS.register("pickaxe_module", PickaxeModuleItem::new);

    public static final RegistryObject<Item> HEAL_MODULE = ITEMS.register("heal_module", HealModuleItem::new );

    public static final RegistryObject<Item> TELEPORT_MODULE = ITEMS.register("teleport_module", TeleportModuleItem::new);

    public static final RegistryObject<Item> FOOD_MODULE = ITEMS.register("food_module", FoodModuleItem::new);

    /**
     * SlotLocker and the skins are given default Item.Properties here, unlike the modules, which
     * build their properties themselves.
     */
    public static final RegistryObject<Item> SLOT_LOCKER = ITEMS.register("slot_locker", () -> new SlotLocker(new Item.Properties()));


    /**
     * Name and PetType are paired by hand, so a PetType gets no skin item unless an entry is added
     * here.
     */
    public static final RegistryObject<Item> ALIEN_SKIN = ITEMS.register("alien_skin",
            () -> new PetSkinItem(PetType.ALIEN, new Item.Properties()));

    public static final RegistryObject<Item> ORB_SKIN = ITEMS.register("orb_skin",
            () -> new PetSkinItem(PetType.ORB, new Item.Properties()));

    public static final RegistryObject<Item> SHIP_SKIN = ITEMS.register("ship_skin",
            () -> new PetSkinItem(PetType.SHIP, new Item.Properties()));

    public static final RegistryObject<Item> CUBE_SKIN = ITEMS.register("cube_skin",
            () -> new PetSkinItem(PetType.CUBE, new Item.Properties()));

    public static final RegistryObject<Item> ROBOT_SKIN = ITEMS.register("robot_skin",
            () -> new PetSkinItem(PetType.ROBOT, new Item.Properties()));



}
