/*
 * Builds the pet's modules from its module slots and runs them one at a time.
 * updateModulesFromInventory must be called after the slots change: it rebuilds the list, reuses
 * running instances of the same type and turns off the ones whose items are gone. tick counts
 * calls and, on every 20th, takes the module at currentModuleIndex and checks whether it has
 * anything to do. If it does, tick starts an animation and schedules module.tick through a
 * TickTask, 5 ticks later for attack and pickaxe modules and 15 ticks later for the rest. The
 * index moves on after each turn.
 */
package com.elnovel.companion.modules;

import com.elnovel.companion.config.ModConfig;
import com.elnovel.companion.entities.custom.Pet;
import com.elnovel.companion.entities.custom.PetInventory;
import com.elnovel.companion.items.ModuleItem;
import com.elnovel.companion.items.custom.modules.AttackModuleItem;
import com.elnovel.companion.items.custom.modules.EnemyScanModuleItem;
import com.elnovel.companion.items.custom.modules.FoodModuleItem;
import com.elnovel.companion.items.custom.modules.HealModuleItem;
import com.elnovel.companion.items.custom.modules.PickaxeModuleItem;
import com.elnovel.companion.items.custom.modules.TeleportModuleItem;
import com.elnovel.companion.items.custom.modules.VacuumModuleItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.TickTask;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ModuleManager {
    private final Pet pet;
    private final List<Module> modules;
    /**
     * Index of the module whose turn is next; both update and tick keep it inside the list.
     */
    private int currentModuleIndex;
    /**
     * Counts from 0 up to 20 and is then reset.
     */
    private int tickCounter;
    
    public ModuleManager(Pet pet) {
        this.pet = pet;
        this.modules = new ArrayList<>();
        this.currentModuleIndex = 0;
    }
    
    /**
     * Rebuilds the list from the slots. Empty, locked, non-module or config-disabled slots give no
     * module; a module of a type that was already running is kept, with its counters toward XP.
     */
    public void updateModulesFromInventory() {
        // A snapshot of the old list lets instances be matched by type after the list is cleared.
        List<Module> previous = new ArrayList<>(modules);
        modules.clear();
        
        PetInventory inventory = pet.getPetInventory();
        for (int i = 0; i < inventory.getModuleSlots(); i++) {
            // Module slots follow the item slots: if getItemSlots() returned 21, module slot 2
            // would be inventory index 23.
            int inventoryIndex = inventory.getItemSlots() + i;
            ItemStack stack = inventory.m_8020_(inventoryIndex);
            boolean isLocked = inventory.isSlotLocked(inventoryIndex);
            
            if (!stack.m_41619_() && stack.m_41720_() instanceof ModuleItem && !isLocked) {
                Module module = createModuleFromItem(stack);
                for (Module running : previous) {
                    if (module != null && running.getType().equals(module.getType())) {
                        // Removing from previous is only valid because the loop breaks right after
                        // it. Since the match is removed, a second item of the same type gets a
                        // fresh module.
                        previous.remove(running);
                        if (running instanceof TeleportModule teleportModule) {
                            // The running teleport module is rebound from the stack now in the
                            // slot.
                            teleportModule.bindChestFromItem(stack);
                        }
                        module = running;
                        break;
                    }
                }
                if (module != null) {
                    module.setActive(true);
                    modules.add(module);
                }
            }
        }
        // Modules whose items left the slots are switched off, so a run already scheduled skips them.
        previous.forEach(module -> module.setActive(false));
        
        if (!modules.isEmpty()) {
            // Example: index 3 with a list shrunk to 2 entries becomes 1.
            currentModuleIndex = Math.min(currentModuleIndex, modules.size() - 1);
        } else {
            currentModuleIndex = 0;
        }
    }
    
    public void tick() {
        tickCounter++;
        // A module gets a turn once every 20 calls to tick.
        if (tickCounter >= 20) {
            tickCounter = 0;
            
            if (!modules.isEmpty()) {
                if (currentModuleIndex >= modules.size()) {
                    currentModuleIndex = 0;
                }
                
                // One module per cycle, in round-robin order
                Module currentModule = modules.get(currentModuleIndex);
                // An inactive module, or one with nothing to do, still uses up its turn because
                // the index advances below.
                if (currentModule.isActive() && willModulePerformAction(currentModule)) {
                    if (isAttackModule(currentModule)) {
                        pet.triggerModuleAttackAnimation();
                        scheduleModuleExecution(currentModule, 5);
                    } else {
                        pet.triggerModulePassiveAnimation();
                        scheduleModuleExecution(currentModule, 15);
                    }
                }
                // Example: with 3 modules, index 2 wraps to 0.
                currentModuleIndex = (currentModuleIndex + 1) % modules.size();
            }
        }
    }
    
    private void scheduleModuleExecution(Module module, int delayTicks) {
        pet.m_9236_().m_186460_(pet.m_20183_(), Blocks.f_50016_, delayTicks);
        
        // Run the module after the animation delay
        pet.m_9236_().m_7654_().m_6937_(new TickTask(
            pet.m_9236_().m_7654_().m_129921_() + delayTicks,
            () -> {
                // The pet may have died, or the module may have been switched off, during the
                // delay, so both are checked again when the task runs.
                if (pet.m_6084_() && module.isActive()) {
                    module.tick(pet);
                }
            }
        ));
    }
    
    private boolean isAttackModule(Module module) {
        // Both of these get the attack animation and the 5-tick delay.
        return module instanceof AttackModule || module instanceof PickaxeModule;
    }
    
    /**
     * EnemyScanModule, and any type not listed, always counts as having something to do.
     */
    private boolean willModulePerformAction(Module module) {
        if (module instanceof AttackModule) {
            return hasAttackTargets();
        } else if (module instanceof PickaxeModule) {
            return hasOresToMine();
        } else if (module instanceof HealModule) {
            return doesPlayerNeedHealing();
        } else if (module instanceof TeleportModule) {
            return hasItemsToTeleport();
        } else if (module instanceof VacuumModule) {
            return hasItemsToVacuum();
        } else if (module instanceof EnemyScanModule) {
            return true;
        } else if (module instanceof FoodModule) {
            return doesPlayerNeedFood();
        }
        return true;
    }
    
    /**
     * The box here is centred on the pet, while AttackModule searches around the owner, so this
     * check and the real attack can disagree.
     */
    private boolean hasAttackTargets() {
        if (pet.m_9236_().m_5776_()) return false;
        
        Player owner = pet.getOwnerPlayer();
        if (owner == null) return false;
        
        double baseRange = ModConfig.ModConfigBuilder.ATTACK_MODULE_RANGE.get();
        double rangePerLevel = ModConfig.ModConfigBuilder.ATTACK_MODULE_RANGE_PER_LEVEL.get();
        double range = baseRange + (pet.getLevel() * rangePerLevel);
        Iterable<Mob> nearbyMobs = pet.m_9236_().m_45976_(
            Mob.class, 
            pet.m_20191_().m_82400_(range)
        );
        
        for (Mob mob : nearbyMobs) {
            if (mob.m_6084_() && isHostileMob(mob)) {
                if (mob.m_5448_() == owner || mob.m_5448_() == pet || mob.m_20280_(owner) < 100) {
                    return true;
                }
            }
        }
        return false;
    }
    
    private boolean hasOresToMine() {
        if (pet.m_9236_().m_5776_()) return false;
        
        Player owner = pet.getOwnerPlayer();
        if (owner == null) return false;
        
        double baseRange = ModConfig.ModConfigBuilder.PICKAXE_MODULE_RANGE.get();
        double rangePerLevel = ModConfig.ModConfigBuilder.PICKAXE_MODULE_RANGE_PER_LEVEL.get();
        double range = baseRange + (pet.getLevel() * rangePerLevel);
        BlockPos centerPos = pet.m_20183_();
        
        // The cube is scanned until the first ore is found. Example: a range of 2.5 runs each axis
        // from -2 to 2, which is 125 blocks.
        for (int x = (int) -range; x <= range; x++) {
            for (int y = (int) -range; y <= range; y++) {
                for (int z = (int) -range; z <= range; z++) {
                    BlockPos pos = centerPos.m_7918_(x, y, z);
                    BlockState state = pet.m_9236_().m_8055_(pos);
                    Block block = state.m_60734_();
                    
                    if (isOreBlock(block)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    private boolean doesPlayerNeedHealing() {
        if (pet.m_9236_().m_5776_()) return false;
        
        Player owner = pet.getOwnerPlayer();
        if (owner == null) return false;
        
        return owner.m_21223_() < owner.m_21233_();
    }
    
    private boolean doesPlayerNeedFood() {
        if (pet.m_9236_().m_5776_()) return false;
        
        Player owner = pet.getOwnerPlayer();
        if (owner == null) return false;
        
        // This only tests m_38721_; FoodModule itself applies its own separate conditions.
        return owner.m_36324_().m_38721_();
    }
    
    private boolean hasItemsToTeleport() {
        PetInventory inventory = pet.getPetInventory();
        // Only inventory slots 0 to 8 are checked.
        for (int i = 0; i < 9; i++) {
            if (!inventory.m_8020_(i).m_41619_()) {
                return true;
            }
        }
        return false;
    }
    
    private boolean hasItemsToVacuum() {
        if (pet.m_9236_().m_5776_()) return false;
        
        Player owner = pet.getOwnerPlayer();
        if (owner == null) return false;
        
        double baseRange = ModConfig.ModConfigBuilder.VACUUM_MODULE_RANGE.get();
        double rangePerLevel = ModConfig.ModConfigBuilder.VACUUM_MODULE_RANGE_PER_LEVEL.get();
        double range = baseRange + (pet.getLevel() * rangePerLevel);
        List<ItemEntity> nearbyItems = pet.m_9236_().m_45976_(ItemEntity.class, 
            pet.m_20191_().m_82400_(range));
            
        // Any ItemEntity inside the box counts.
        return !nearbyItems.isEmpty();
    }
    
    /**
     * The same rule as AttackModule.isHostileMob, so the check and the attack filter mobs alike.
     */
    private boolean isHostileMob(Mob mob) {
        return (mob.m_5912_() && !mob.m_8077_()) || 
               (mob instanceof Enemy && !mob.m_8077_());
    }
    
    private boolean isOreBlock(Block block) {
        // Tests the block against the "forge:ores" tag; a new tag key is created on each call.
        return block.m_204297_().m_203656_(BlockTags.create(new ResourceLocation("forge", "ores")));
    }
    
    private boolean hasModuleOfType(String type) {
        for (Module module : modules) {
            if (module.getType().equals(type)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns a module only for a recognised item class whose config switch is on. Otherwise it
     * returns null, and updateModulesFromInventory then drops the slot.
     */
    private Module createModuleFromItem(ItemStack stack) {
        if (stack.m_41720_() instanceof AttackModuleItem && ModConfig.ModConfigBuilder.ENABLE_ATTACK_MODULE.get()) {
            return new AttackModule();
        } else if (stack.m_41720_() instanceof EnemyScanModuleItem && ModConfig.ModConfigBuilder.ENABLE_ENEMY_SCAN_MODULE.get()) {
            return new EnemyScanModule();
        } else if (stack.m_41720_() instanceof VacuumModuleItem && ModConfig.ModConfigBuilder.ENABLE_VACUUM_MODULE.get()) {
            return new VacuumModule();
        } else if (stack.m_41720_() instanceof PickaxeModuleItem && ModConfig.ModConfigBuilder.ENABLE_PICKAXE_MODULE.get()) {
            return new PickaxeModule();
        } else if (stack.m_41720_() instanceof HealModuleItem && ModConfig.ModConfigBuilder.ENABLE_HEAL_MODULE.get()) {
            return new HealModule();
        } else if (stack.m_41720_() instanceof TeleportModuleItem && ModConfig.ModConfigBuilder.ENABLE_TELEPORT_MODULE.get()) {
            TeleportModule teleportModule = new TeleportModule();
            teleportModule.bindChestFromItem(stack);
            return teleportModule;
        } else if (stack.m_41720_() instanceof FoodModuleItem && ModConfig.ModConfigBuilder.ENABLE_FOOD_MODULE.get()) {
            return new FoodModule();
        }
        
        return null;
    }
    
    public Module[] getModules() {
        // Returns a new array, so changes to it do not touch the list.
        return modules.toArray(new Module[modules.size()]);
    }
    
    /**
     * Returns the first module of that type, or null if there is none.
     */
    public Module getModuleByType(String type) {
        for (Module module : modules) {
            if (module.getType().equals(type)) {
                return module;
            }
        }
        return null;
    }
    
    /**
     * Counts only modules whose isActive is true.
     */
    public int getActiveModuleCount() {
        int count = 0;
        for (Module module : modules) {
            if (module.isActive()) {
                count++;
            }
        }
        return count;
    }
    
    
    /**
     * Returns a new list on each call.
     */
    public List<Module> getActiveModules() {
        List<Module> activeModules = new ArrayList<>();
        for (Module module : modules) {
            if (module.isActive()) {
                activeModules.add(module);
            }
        }
        return activeModules;
    }
    
    public int getCurrentModuleIndex() {
        return currentModuleIndex;
    }
    
    public int getModuleCount() {
        return modules.size();
    }
}
