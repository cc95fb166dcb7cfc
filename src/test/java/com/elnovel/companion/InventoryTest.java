/*
 * Tests for the pet's inventory menu and screen, its slot rules, the skin buttons and packets,
 * module item tooltips and use actions, and the creative tab. Right-clicking the pet on the server
 * puts a PetInventoryContainer in the player's containerMenu; a game tick then shows a
 * PetInventoryScreen on the client whose menu points at the client's copy of the pet. Menu indexes
 * 0 to 20 are the pet's slots, 21 to 47 the player's main inventory and 48 on the hotbar. Which
 * slots accept items depends on the pet's level, so tests change the level with setLevel and read
 * the slot rules again.
 */
package com.elnovel.companion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnovel.companion.client.gui.PetInventoryScreen;
import com.elnovel.companion.entities.custom.Pet;
import com.elnovel.companion.entities.custom.PetInventory;
import com.elnovel.companion.entities.custom.PetType;
import com.elnovel.companion.gui.PetInventoryContainer;
import com.elnovel.companion.items.ModItems;
import com.elnovel.companion.networking.packet.ChangePetSkinPacket;
import com.elnovel.companion.networking.packet.ConsumePetSkinPacket;
import com.elnovel.companion.tab.ModTabs;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

import static com.elnovel.companion.GameFixture.petOf;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InventoryTest {
    @TempDir
    Path dir;

    /**
     * One tick is needed after the server-side interact before the client screen exists; the cast
     * fails if something else is open.
     */
    private static PetInventoryScreen openScreen(GameFixture game, Pet pet) {
        pet.interact(game.dev, InteractionHand.MAIN_HAND);
        game.tick(1);
        return (PetInventoryScreen) game.client.screen;
    }

    private static List<String> tooltip(ItemStack stack) {
        // The tooltip is built with a null level, so any line that needs a world is not checked
        // here.
        return stack.getTooltipLines(null, TooltipFlag.NORMAL).stream().map(Component::getString).collect(Collectors.toList());
    }

    /**
     * Only the owner, or a creative player, can open a pet's menu; a refused click returns PASS
     * and leaves the open menu alone. Deactivating the pet closes the menu on both sides.
     */
    @Test
    void rightClickByTheOwnerOrACreativePlayerOpensTheMenuAndItsScreen() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = petOf(game.dev);
        game.tick(1);

        assertEquals(InteractionResult.SUCCESS, pet.interact(game.dev, InteractionHand.MAIN_HAND));
        game.tick(3);
        assertSame(pet, ((PetInventoryContainer) game.dev.containerMenu).getPet());
        PetInventoryScreen screen = (PetInventoryScreen) game.client.screen;
        assertEquals("Pet", screen.getTitle().getString());
        // The screen is bound to the client level's entity with the pet's id, not to the server
        // object.
        assertSame(game.client.f_91073_.m_6815_(pet.getId()), screen.getMenu().getPet());

        ServerPlayer alex = game.server.m_6846_().logIn("Alex", 0);
        game.tick(1);
        Pet alexPet = petOf(alex);
        // Dev is not Alex's pet's owner and is in survival, so the click is refused and Dev's own
        // menu stays open.
        assertEquals(InteractionResult.PASS, alexPet.interact(game.dev, InteractionHand.MAIN_HAND));
        assertSame(pet, ((PetInventoryContainer) game.dev.containerMenu).getPet());
        game.dev.setCreative(true);
        assertEquals(InteractionResult.SUCCESS, alexPet.interact(game.dev, InteractionHand.MAIN_HAND));
        game.tick(3);
        assertSame(alexPet, ((PetInventoryContainer) game.dev.containerMenu).getPet());
        assertSame(game.client.f_91073_.m_6815_(alexPet.getId()), ((PetInventoryScreen) game.client.screen).getMenu().getPet());

        // Deactivation by the owner closes another player's open menu and, after one tick, the
        // client screen.
        game.command(alex, "/pet desativar");
        game.tick(1);
        assertNull(game.dev.containerMenu);
        assertNull(game.client.screen);
    }

    /**
     * On a 427 by 240 screen the 176 by 167 panel is centred at x = (427-176)/2 = 125 and y =
     * (240-167)/2 = 36 by integer division. A 174 by 64 strip is drawn 14 above the panel, and
     * both labels and both buttons are placed from that corner.
     */
    @Test
    void theScreenDrawsItsPanelsLabelsButtonsAndThePetPreview() {
        GameFixture game = GameFixture.boot(dir);
        PetInventoryScreen screen = openScreen(game, petOf(game.dev));
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);

        assertEquals(176, screen.getXSize());
        assertEquals(167, screen.getYSize());
        int x = (427 - 176) / 2, y = (240 - 167) / 2;
        ResourceLocation texture = new ResourceLocation("infinity_nexus_companion", "textures/gui/pet_inventory_menu.png");
        List<GuiGraphics.Drawn> blits = graphics.getDrawn().stream().filter(d -> d.kind().equals("blit")).toList();
        assertEquals(List.of(new GuiGraphics.Drawn("blit", null, texture, x, y, 176, 167, 0),
                new GuiGraphics.Drawn("blit", null, texture, x + 2, y - 14, 174, 64, 0)), blits);
        List<GuiGraphics.Drawn> labels = graphics.getDrawn().stream().filter(d -> d.kind().equals("text") && List.of("Pet", "container.inventory").contains(d.text())).toList();
        // The inventory label sits at y + 167 - 94 = y + 73 and the pet title 9 above the panel;
        // both are white.
        assertEquals(List.of(new GuiGraphics.Drawn("text", "container.inventory", null, x + 8, y + 167 - 94, 114, 9, 0xFFFFFF),
                new GuiGraphics.Drawn("text", "Pet", null, x + 8, y - 9, 18, 9, 0xFFFFFF)), labels);
        List<Button> buttons = screen.getButtons();
        assertEquals(List.of("Change Skin", "Consume Skin"), buttons.stream().map(b -> b.getMessage().getString()).toList());
        // The two buttons share x + 7 and are 10 apart, at y + 46 and y + 56.
        assertEquals(List.of(x + 7, y + 46, x + 7, y + 56), List.of(buttons.get(0).getX(), buttons.get(0).getY(), buttons.get(1).getX(), buttons.get(1).getY()));
        // The pet preview is rendered through the client's buffer source, and its first vertex
        // must use the default pet texture, since the type is still DEFAULT.
        List<MultiBufferSource.Vertex> preview = game.client.m_91269_().m_110104_().getDrawn();
        assertFalse(preview.isEmpty());
        assertEquals(new ResourceLocation("infinity_nexus_companion", "textures/entity/pet_default.png"), preview.get(0).type().texture());
        // No draw call uses opaque red, so the screen shows no error colour.
        assertTrue(graphics.getDrawn().stream().noneMatch(d -> d.color() == 0xFFFF0000));
    }

    /**
     * At level 0 slot 0 takes ordinary items only, slot 9 takes modules only, slot 19 skins only
     * and slot 20 food; slots 1 and 10 are locked until level 1. Slot 18 takes only leather
     * helmets at level 0 and also iron helmets at level 1.
     */
    @Test
    void slotsFollowTheLevelLocksAndTheirItemRules() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = petOf(game.dev);
        pet.interact(game.dev, InteractionHand.MAIN_HAND);
        // The server-side menu exists as soon as interact returns, so its slots are read without a
        // tick.
        List<Slot> slots = game.dev.containerMenu.slots;
        ItemStack stone = new ItemStack(Items.STONE);
        ItemStack module = new ItemStack(ModItems.HEAL_MODULE.get());
        ItemStack skin = new ItemStack(ModItems.CUBE_SKIN.get());

        assertTrue(slots.get(0).m_5857_(stone));
        assertFalse(slots.get(0).m_5857_(skin));
        assertFalse(slots.get(0).m_5857_(module));
        assertFalse(slots.get(1).m_5857_(stone));
        assertTrue(slots.get(9).m_5857_(module));
        assertFalse(slots.get(9).m_5857_(stone));
        assertFalse(slots.get(10).m_5857_(module));
        assertTrue(slots.get(19).m_5857_(skin));
        assertFalse(slots.get(19).m_5857_(stone));
        assertTrue(slots.get(20).m_5857_(new ItemStack(Items.BREAD)));
        assertFalse(slots.get(20).m_5857_(skin));

        PetInventory inventory = pet.getPetInventory();
        inventory.m_6836_(1, stone.m_41777_());
        // Writing straight into locked slot 1 leaves it empty, so the inventory enforces the lock
        // as well as the menu slot.
        assertTrue(inventory.m_8020_(1).m_41619_());
        pet.setLevel(1);
        assertTrue(slots.get(1).m_5857_(stone));
        assertTrue(slots.get(10).m_5857_(module));

        pet.setLevel(0);
        assertTrue(slots.get(18).m_5857_(new ItemStack(Items.LEATHER_HELMET)));
        assertFalse(slots.get(18).m_5857_(new ItemStack(Items.IRON_HELMET)));
        pet.setLevel(1);
        assertTrue(slots.get(18).m_5857_(new ItemStack(Items.IRON_HELMET)));
        // A chestplate is still refused at level 1, so slot 18 takes helmets only.
        assertFalse(slots.get(18).m_5857_(new ItemStack(Items.IRON_CHESTPLATE)));
    }

    /**
     * Putting a skin item in slot 19 sets the pet's type and emptying it resets the type to
     * DEFAULT unless a skin has been consumed. Shift-click moves a stack to the first place that
     * accepts it.
     */
    @Test
    void theSkinSlotSetsTheTypeAndShiftClickMovesStacksWhereTheyFit() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = petOf(game.dev);
        pet.interact(game.dev, InteractionHand.MAIN_HAND);
        PetInventoryContainer menu = (PetInventoryContainer) game.dev.containerMenu;

        menu.getSlot(19).set(new ItemStack(ModItems.CUBE_SKIN.get()));
        assertEquals(PetType.CUBE, pet.getPetType());
        menu.getSlot(19).set(ItemStack.f_41583_);
        assertEquals(PetType.DEFAULT, pet.getPetType());
        pet.addConsumedSkin("robot");
        menu.getSlot(19).set(new ItemStack(ModItems.SHIP_SKIN.get()));
        // Taking the ship skin out leaves the consumed robot skin as the type, not DEFAULT, and
        // the skin lands in the player's inventory slot 8.
        menu.quickMoveStack(game.dev, 19);
        assertEquals(PetType.ROBOT, pet.getPetType());
        assertSame(ModItems.SHIP_SKIN.get(), game.dev.getInventory().m_8020_(8).m_41720_());

        game.dev.getInventory().m_6836_(0, new ItemStack(ModItems.ATTACK_MODULE.get()));
        game.dev.getInventory().m_6836_(1, new ItemStack(Items.STONE, 10));
        // Player inventory slot 0 is menu index 48, after the 21 pet slots and the 27
        // main-inventory slots; the module goes to pet slot 9 and the 10 stone to pet slot 0.
        menu.quickMoveStack(game.dev, 21 + 27);
        menu.quickMoveStack(game.dev, 21 + 27 + 1);
        assertSame(ModItems.ATTACK_MODULE.get(), pet.getPetInventory().m_8020_(9).m_41720_());
        assertEquals(10, pet.getPetInventory().m_8020_(0).m_41613_());
        assertTrue(game.dev.getInventory().m_8020_(1).m_41619_());
    }

    /**
     * The buttons send packets that the server applies at once: consuming moves the slot-19 skin
     * into the consumed list and sets the type; changing cycles through consumed skins; a packet
     * from a non-owner or for an unknown entity id changes nothing.
     */
    @Test
    void theSkinButtonsSendPacketsThatTheServerAppliesForTheOwnerOnly() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = petOf(game.dev);
        PetInventoryScreen screen = openScreen(game, pet);
        pet.getPetInventory().m_6836_(19, new ItemStack(ModItems.ALIEN_SKIN.get()));
        Button change = screen.getButtons().get(0);
        Button consume = screen.getButtons().get(1);

        // Clicks land 1 pixel inside each button so the hit test is not on its edge.
        screen.mouseClicked(consume.getX() + 1, consume.getY() + 1, 0);
        assertEquals(List.of("alien"), pet.getConsumedSkins());
        assertTrue(pet.getPetInventory().m_8020_(19).m_41619_());
        assertEquals("[Pet] Skin alien consumed.", game.dev.getChat().get(game.dev.getChat().size() - 1).getString());
        // The client copy of the pet shows ALIEN only after a tick, when the server's change has
        // been synced.
        game.tick(1);
        assertEquals(PetType.ALIEN, ((Pet) game.client.f_91073_.m_6815_(pet.getId())).getPetType());

        pet.addConsumedSkin("orb");
        screen.mouseClicked(change.getX() + 1, change.getY() + 1, 0);
        assertEquals(PetType.ORB, pet.getPetType());
        // Changing to orb takes it out of the consumed list and puts an orb skin item into slot
        // 19, so only alien stays consumed.
        assertEquals(List.of("alien"), pet.getConsumedSkins());
        assertSame(ModItems.ORB_SKIN.get(), pet.getPetInventory().m_8020_(19).m_41720_());
        assertEquals("[Pet] Skin changed to orb.", game.dev.getChat().get(game.dev.getChat().size() - 1).getString());

        ServerPlayer alex = game.server.m_6846_().logIn("Alex", 0);
        // The handlers are called directly with a context supplier: Alex is not the owner, and id
        // + 1000 names no pet, so type and consumed skins stay as they were.
        new ConsumePetSkinPacket(pet.getId()).handle(() -> new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, alex));
        new ChangePetSkinPacket(pet.getId() + 1000).handle(() -> new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, game.dev));
        assertEquals(PetType.ORB, pet.getPetType());
        assertEquals(List.of("alien"), pet.getConsumedSkins());

        pet.removeConsumedSkin("alien");
        pet.getPetInventory().m_6836_(19, ItemStack.f_41583_);
        pet.setPetType(PetType.SHIP);
        // With no consumed skin and an empty slot 19, the change button falls back to DEFAULT even
        // from SHIP.
        screen.mouseClicked(change.getX() + 1, change.getY() + 1, 0);
        assertEquals(PetType.DEFAULT, pet.getPetType());
        assertEquals("[Pet] Default skin applied.", game.dev.getChat().get(game.dev.getChat().size() - 1).getString());
    }

    /**
     * Module tooltips always explain the module; the attack line at index 4 follows the
     * usePlayerHand tag. Skin tooltips show only the name unless skinTooltipValue is "Infinity".
     */
    @Test
    void moduleAndSkinTooltips() {
        GameFixture game = GameFixture.boot(dir);
        ItemStack attack = new ItemStack(ModItems.ATTACK_MODULE.get());
        assertEquals(List.of("Attack Module", "Shoots a laser at hostile mobs near you.", "Damage grows with the pet's level.",
                "Range grows with the pet's level.", "Use player hand: OFF"), tooltip(attack));
        attack.m_41784_().m_128379_("usePlayerHand", true);
        assertEquals("Use player hand: ON", tooltip(attack).get(4));
        assertEquals(List.of("Heal Module", "Heals you when you are hurt.", "Gives regeneration while you are hurt.",
                "Stronger every few pet levels.", "Lasts longer with the pet's level."), tooltip(new ItemStack(ModItems.HEAL_MODULE.get())));
        for (var module : List.of(ModItems.ENEMY_SCAN_MODULE, ModItems.VACUUM_MODULE, ModItems.PICKAXE_MODULE, ModItems.TELEPORT_MODULE, ModItems.FOOD_MODULE)) {
            // A line starting with "item." would be an untranslated key, so each module's tooltip
            // must be fully translated.
            assertTrue(tooltip(new ItemStack(module.get())).stream().noneMatch(line -> line.startsWith("item.")), module.getId().toString());
        }
        assertEquals(List.of("Robot Skin"), tooltip(new ItemStack(ModItems.ROBOT_SKIN.get())));

        // Booting a second fixture stops the first; the tooltip then reads the new config, so the
        // setting applies when the tooltip is built.
        GameFixture.boot(dir.resolve("infinity"), "[\"General Settings\"]\nskinTooltipValue = \"Infinity\"\n");
        assertEquals(List.of("Robot Skin", "A robot look for your pet."), tooltip(new ItemStack(ModItems.ROBOT_SKIN.get())));
    }

    /**
     * Using the attack or pickaxe module without sneaking turns usePlayerHand on and stays quiet
     * when it is already on; using it while sneaking turns it off and reports that in chat.
     */
    @Test
    void usingTheAttackOrPickaxeModuleTurnsOnAndSneakingTogglesUsePlayerHand() {
        GameFixture game = GameFixture.boot(dir);
        for (Item item : List.of(ModItems.ATTACK_MODULE.get(), ModItems.PICKAXE_MODULE.get())) {
            ItemStack stack = new ItemStack(item);
            game.dev.setItemInHand(InteractionHand.MAIN_HAND, stack);
            int chat = game.dev.getChat().size();

            item.m_7203_(game.dev.level(), game.dev, InteractionHand.MAIN_HAND);
            assertTrue(stack.m_41783_().m_128471_("usePlayerHand"));
            item.m_7203_(game.dev.level(), game.dev, InteractionHand.MAIN_HAND);
            assertTrue(stack.m_41783_().m_128471_("usePlayerHand"));
            // The second plain use sends no chat, so the index chat is the sneaking use's message
            // below.
            assertEquals(chat, game.dev.getChat().size());

            game.dev.setShiftKeyDown(true);
            item.m_7203_(game.dev.level(), game.dev, InteractionHand.MAIN_HAND);
            // Sneaking is cleared before the check so the next item in the loop starts from a
            // plain use.
            game.dev.setShiftKeyDown(false);
            assertFalse(stack.m_41783_().m_128471_("usePlayerHand"));
            assertTrue(game.dev.getChat().get(chat).getString().endsWith("use player hand: OFF"));
        }
    }

    /**
     * Linking needs both sneaking and a container: a plain use on the chest and a sneaking use on
     * an empty block both FAIL and write no tag.
     */
    @Test
    void theTeleportModuleLinksToAContainerWhileSneaking() {
        GameFixture game = GameFixture.boot(dir);
        ItemStack module = new ItemStack(ModItems.TELEPORT_MODULE.get());
        game.dev.setItemInHand(InteractionHand.MAIN_HAND, module);
        BlockPos chest = new BlockPos(5, 64, -5);
        game.dev.level().setBlock(chest, Blocks.CHEST.defaultBlockState());
        UseOnContext onChest = new UseOnContext(game.dev, InteractionHand.MAIN_HAND, chest);

        assertEquals(InteractionResult.FAIL, module.m_41720_().m_6225_(onChest));
        game.dev.setShiftKeyDown(true);
        assertEquals(InteractionResult.FAIL, module.m_41720_().m_6225_(new UseOnContext(game.dev, InteractionHand.MAIN_HAND, new BlockPos(6, 64, -5))));
        assertFalse(module.m_41782_());

        assertEquals(InteractionResult.SUCCESS, module.m_41720_().m_6225_(onChest));
        // The link stores the block coordinates as three ints and the dimension id as a string,
        // the same keys ModulesTest writes by hand.
        assertEquals(List.of(5, 64, -5), List.of(module.m_41783_().m_128451_("ChestX"), module.m_41783_().m_128451_("ChestY"), module.m_41783_().m_128451_("ChestZ")));
        assertEquals("minecraft:overworld", module.m_41783_().m_128461_("ChestDimension"));
        assertEquals("[Pet] Linked to the container at 5, 64, -5.", game.dev.getChat().get(game.dev.getChat().size() - 1).getString());
    }

    /**
     * The slot locker is the only item here with a glint. The tab lists the twelve items in a
     * fixed order, seven modules then five skins, with no slot locker.
     */
    @Test
    void theSlotLockerGlintsAndTheCreativeTabListsTheTwelveItems() {
        GameFixture.boot(dir);
        assertTrue(new ItemStack(ModItems.SLOT_LOCKER.get()).hasFoil());
        assertFalse(new ItemStack(ModItems.ATTACK_MODULE.get()).hasFoil());

        CreativeModeTab tab = ModTabs.COMPANION_TAB.get();
        assertEquals("Infinity Nexus Companion", tab.getDisplayName().getString());
        assertSame(ModItems.ORB_SKIN.get(), tab.getIconItem().m_41720_());
        assertEquals(List.of(ModItems.ATTACK_MODULE.get(), ModItems.ENEMY_SCAN_MODULE.get(), ModItems.VACUUM_MODULE.get(),
                ModItems.PICKAXE_MODULE.get(), ModItems.HEAL_MODULE.get(), ModItems.TELEPORT_MODULE.get(), ModItems.FOOD_MODULE.get(),
                ModItems.ALIEN_SKIN.get(), ModItems.SHIP_SKIN.get(), ModItems.CUBE_SKIN.get(), ModItems.ROBOT_SKIN.get(), ModItems.ORB_SKIN.get()),
                tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }
}
