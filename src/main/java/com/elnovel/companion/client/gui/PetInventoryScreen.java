package com.elnovel.companion.client.gui;

import com.elnovel.companion.gui.PetInventoryContainer;
import com.elnovel.companion.networking.ModMessages;
import com.elnovel.companion.networking.packet.ChangePetSkinPacket;
import com.elnovel.companion.networking.packet.ConsumePetSkinPacket;
import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;

import org.joml.Quaternionf;

/**
 * Screen for a pet container; getPet() may be null, so every pet access below checks it first.
 */
public class PetInventoryScreen extends AbstractContainerScreen<PetInventoryContainer> {
    private static final ResourceLocation PET_INVENTORY_LOCATION =
            new ResourceLocation("infinity_nexus_companion", "textures/gui/pet_inventory_menu.png");
    
    private Button changeSkinButton;
    private Button consumeSkinButton;
    
    public PetInventoryScreen(PetInventoryContainer container, Inventory playerInventory, Component title) {
        super(container, playerInventory, title);
        // Width is fixed; only the height depends on the pet inventory size.
        this.f_97726_ = 176;
        
        // Determine the inventory size based on the container menu
        // No pet means no inventory to size from, so the default height of 166 is used.
        if (container.getPet() != null) {
            // Calculate height based on inventory size
            int rows = Math.max(0, (container.getPet().getPetInventory().m_6643_() - 20 + 8) / 9);
            this.f_97727_ = 149 + rows * 18;
        } else {
            this.f_97727_ = 166;
        }
        
        // Keeps the player-inventory label 94 px above the bottom edge, so it follows the computed
        // height (166 gives 72).
        this.f_97731_ = this.f_97727_ - 94;
		
		// Set label positions
		this.f_97729_ = -9;
        this.f_97728_ = 8;
    }

    @Override
    protected void m_7856_() {
        // The super call must run first, because it sets the values the origin is computed from.
        super.m_7856_();
        
        // Compute the GUI origin
        int buttonX = (this.f_96543_ - this.f_97726_) / 2;
        // The buttons are placed relative to the centred GUI, so they move with it when the height
        // changes.
        int buttonY = (this.f_96544_ - this.f_97727_) / 2;
        
        
        // Add Change Skin button
        this.changeSkinButton = this.m_142416_(Button.m_253074_(
                Component.m_237115_("gui.infinity_nexus_companion.change_skin"),
                button -> this.changePetSkin())
                .m_252794_(buttonX + 7, buttonY + 46)
                .m_253046_(36, 10)
                .m_253136_()
        );
        
        // Add Consume Skin button
        this.consumeSkinButton = this.m_142416_(Button.m_253074_(
                Component.m_237115_("gui.infinity_nexus_companion.consume_skin"),
                button -> this.consumePetSkin())
                .m_252794_(buttonX + 7, buttonY + 56)
                .m_253046_(36, 10)
                .m_253136_()
        );
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The background is drawn before super so slots and items draw on top of it; tooltips come
        // last so they are not covered.
        this.m_280273_(guiGraphics);
        guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
    
    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        
        // Draw the inventory texture
        guiGraphics.m_280218_(PET_INVENTORY_LOCATION, x, y, 0, 0, 
                this.f_97726_, this.f_97727_);
        
        // Draw the top panel, then the pet model
        guiGraphics.m_280218_(PET_INVENTORY_LOCATION, x + 2, y - 14, 2, 167,
                174, 64);
        // The panel is still drawn without a pet; only the model is skipped.
        if (this.f_97732_.getPet() != null) {
            renderPet(guiGraphics, x + 24, y + 40, 40);
        }
    }

    /**
     * Both labels are drawn here, once, in white; the player label sits at the height computed in
     * the constructor, and the -9 y puts the pet label above the texture origin, on the top panel.
     */
    @Override
    protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
        // Draw player inventory label
        pGuiGraphics.m_280430_(this.f_96547_, this.f_169604_, 8, this.f_97731_,
                0xFFFFFF);
        // Draw pet inventory label
        pGuiGraphics.m_280430_(this.f_96547_, this.f_96539_, 8, -9,
                0xFFFFFF);
    }
    
    private void renderPet(GuiGraphics guiGraphics, int x, int y, int size) {
        // The null check is repeated because this method can be called on its own.
        if (this.f_97732_.getPet() == null) return;
        
        Entity petEntity = this.f_97732_.getPet();
        Minecraft mc = Minecraft.m_91087_();
        EntityRenderDispatcher entityRenderDispatcher = mc.m_91290_();
        
        try {
            // Reset shader color to ensure entity isn't tinted
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            
            // Enable proper depth testing for 3D rendering
            RenderSystem.enableDepthTest();
            
            // Set up blend function for proper entity rendering
            RenderSystem.enableBlend();
            // Blend and depth state are changed globally and are not restored here; later GUI
            // drawing sees them.
            RenderSystem.defaultBlendFunc();
            
            // Set up pose stack
            PoseStack poseStack = guiGraphics.m_280168_();
            poseStack.m_85836_();
            // A z of 100 lifts the model in front of the background texture.
            poseStack.m_252880_(x, y, 100.0F);
            poseStack.m_85841_(size, size, size);
            
            // Rotate to face the player and flip upright
            poseStack.m_252781_(new Quaternionf().setAngleAxis((float) Math.PI, 0.0F, 1.0F, 0.0F));
            // The two half-turns about Y and X turn the model upside down and facing the viewer;
            // GUI y grows downward, so without the X turn the model renders inverted.
            poseStack.m_252781_(new Quaternionf().setAngleAxis((float) Math.PI, 1.0F, 0.0F, 0.0F));
            
            // Use static lighting
            Lighting.m_166384_();
            
            // Get the entity renderer and render the pet
            EntityRenderer<? super Entity> renderer = entityRenderDispatcher.m_114382_(petEntity);
            MultiBufferSource.BufferSource bufferSource = mc.m_91269_().m_110104_();
            // 15728880 is the packed maximum block and sky light, so the model is lit the same in
            // every world.
            renderer.m_7392_(petEntity, 0.0F, 0.0F, poseStack, bufferSource, 15728880); // Use full brightness
            // The batch must be flushed before the pose is popped, or the vertices are drawn with
            // the wrong transform or too late.
            bufferSource.m_109911_();
            
            // Clean up pose stack
            poseStack.m_85849_();
            
            // Re-enable inventory lighting
            Lighting.m_84931_();
        } catch (Exception e) {
            // If there's an error rendering the pet, just show a colored square
            guiGraphics.m_280509_(x - size, y - size, x + size, y + size, 0xFFFF0000);
        }
    }
    
    /**
     * Only the entity id is sent; the server resolves the entity and does the actual change.
     */
    private void changePetSkin() {
        if (this.f_97732_.getPet() != null) {
            ModMessages.sendToServer(new ChangePetSkinPacket(this.f_97732_.getPet().m_19879_()));
        }
    }
    
    private void consumePetSkin() {
        if (this.f_97732_.getPet() != null) {
            ModMessages.sendToServer(new ConsumePetSkinPacket(this.f_97732_.getPet().m_19879_()));
        }
    }
}
