// Stand-in for Minecraft's Player (not the game): name, inventory, food, creative flag, chat received, attacking, eating, open menu.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_((type, level) -> null, null).m_20699_(0.6F, 1.8F).m_20712_("player");
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final FoodData foodData = new FoodData();
    private final List<Component> chat = new ArrayList<>();
    private Consumer<Component> chatListener = message -> { };
    private boolean creative;
    public AbstractContainerMenu containerMenu;

    protected Player(Level level, String name, UUID uuid) {
        super(TYPE, level);
        this.name = name;
        setUUID(uuid);
    }

    @Override public Component getName() { return Component.m_237113_(name); }
    public String getScoreboardName() { return name; }
    public Inventory getInventory() { return inventory; }
    public FoodData m_36324_() { return foodData; }
    public boolean m_7500_() { return creative; }
    public void setCreative(boolean creative) { this.creative = creative; }
    public List<Component> getChat() { return chat; }
    public void setChatListener(Consumer<Component> listener) { this.chatListener = listener; }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        return m_6047_() ? new EntityDimensions(0.6F, 1.5F) : super.m_6972_(pose);
    }

    @Override public float getEyeHeight() { return m_6047_() ? 1.27F : 1.62F; }

    @Override public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : super.m_21120_(hand); }

    @Override
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.m_6836_(inventory.selected, stack);
        else super.setItemInHand(hand, stack);
    }

    public void m_213846_(Component message) {
        chat.add(message);
        chatListener.accept(message);
    }

    public boolean m_36391_(boolean ignoreHunger) {
        // Invulnerable players cannot eat at full food here, though Minecraft always lets them
        // eat.
        return ignoreHunger || foodData.m_38721_();
    }

    /** Eats one of the stack: food level and saturation go up, and what the item leaves behind (a bowl) is returned. */
    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().m_41473_();
        if (food == null) return stack;
        foodData.eat(food);
        net.minecraft.world.item.Item remainder = stack.m_41720_().getCraftingRemainder();
        // The stack shrinks even in creative mode, where Minecraft leaves it whole.
        stack.m_41774_(1);
        return stack.m_41619_() && remainder != null ? new ItemStack(remainder) : stack;
    }

    /** A melee blow with the held item: its attack damage, or 1 with an empty hand. */
    public void m_5706_(Entity target) {
        // No critical hit, attack cooldown, enchantment or sweep counts here, as it would in
        // Minecraft.
        target.m_6469_(damageSources().playerAttack(this), m_21205_().m_41720_().getAttackDamage() + 1.0F);
    }
}
