/*
 * Client-side tests boot a GameFixture, let the server spawn or change a pet, tick so the client
 * copy syncs, and then inspect what the renderers, models and module overlay draw. Each test gets
 * a fresh game under its temporary directory, and client copies are looked up by the server
 * entity's id.
 */
package com.elnovel.companion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnovel.companion.client.overlay.ModuleOverlay;
import com.elnovel.companion.entities.client.BasePetModel;
import com.elnovel.companion.entities.client.DynamicPetRenderer;
import com.elnovel.companion.entities.client.PetModelAlien;
import com.elnovel.companion.entities.custom.Pet;
import com.elnovel.companion.entities.custom.PetLaserProjectile;
import com.elnovel.companion.entities.custom.PetType;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;
import org.joml.Vector4f;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientTest {
    @TempDir
    Path dir;

    /**
     * The client copy exists only after one tick has sent the server's state across; the entity id
     * is the same in both levels.
     */
    private static Pet clientPet(GameFixture game) {
        Pet pet = GameFixture.petOf(game.dev);
        game.tick(1);
        return (Pet) game.client.f_91073_.m_6815_(pet.getId());
    }

    @Test
    void thePetIsDrawnWithItsTypesModelTextureAndGlowAndANameTagAbove() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = GameFixture.petOf(game.dev);
        // Level and type are set on the server before the sync tick, so the client copy carries
        // both.
        pet.setLevel(1);
        pet.setPetType(PetType.ALIEN);
        Pet copy = clientPet(game);
        DynamicPetRenderer renderer = assertInstanceOf(DynamicPetRenderer.class, game.client.m_91290_().m_114382_(copy));

        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        game.client.m_91290_().render(copy, 0, new PoseStack(), buffer);
        buffer.m_109911_();

        BasePetModel<Pet> model = renderer.getModel(copy);
        assertInstanceOf(PetModelAlien.class, model);
        assertSame(model, renderer.getModel(copy));
        // Fifteen Alien parts, 8 drawn vertices each.
        assertEquals(15 * 8, buffer.getDrawn().size());
        MultiBufferSource.Vertex vertex = buffer.getDrawn().get(0);
        assertEquals(new ResourceLocation("infinity_nexus_companion", "textures/entity/pet_alien.png"), vertex.type().texture());
        assertTrue(vertex.type().translucent() && vertex.type().glowing());
        EntityRenderer.NameTag tag = EntityRenderer.getNameTags().get(EntityRenderer.getNameTags().size() - 1);
        // The tag reads level then name, "1 Pet" at level 1, and sits 0.8 above the pet's feet.
        assertEquals("1 Pet", tag.text());
        assertTrue(new Vector3f((float) copy.getX(), (float) copy.getY() + 0.8F, (float) copy.getZ()).distance(tag.position()) < 1.0E-4);

        // Bits 4 to 7 of the packed light are the block light. Over 3000 calls it must reach both
        // 1 and 14 but never 15, so the glow varies within that range from call to call.
        Set<Integer> blockLight = new HashSet<>();
        for (int i = 0; i < 3000; i++) {
            blockLight.add(renderer.getPackedLightCoords(copy) >> 4 & 15);
        }
        assertTrue(blockLight.contains(1) && blockLight.contains(14) && !blockLight.contains(15));
    }

    @Test
    void animationPacketsPlayAttackOverPassiveOverIdleForTwentyTicksThenIdleResumes() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = GameFixture.petOf(game.dev);
        Pet copy = clientPet(game);
        BasePetModel<Pet> model = ((DynamicPetRenderer) game.client.m_91290_().m_114382_(copy)).getModel(copy);
        ModelPart body = model.m_142109_().getChild("body");
        ModelPart skull = model.m_142109_().getChild("skull");

        // Idle start plus 50 ticks is 2.5 s, which is 0.5 s into the two-second loop. Halfway to
        // the 1-unit bob that gives 0.5, stored as -0.5 because animation positions flip y.
        int idleStart = copy.idleAnimationState.getStartTick();
        model.m_6973_(copy, 0, 0, idleStart + 50, 0, 0);
        assertEquals(-0.5F, body.y, 1.0E-4);

        // Both triggers fire in the same tick; afterwards attack is running and idle is stopped,
        // and the passive swell doesn't show on the body.
        pet.triggerAttackAnimation();
        pet.triggerPassiveAnimation();
        game.tick(2);
        assertTrue(copy.attackAnimationState.m_216984_());
        assertFalse(copy.idleAnimationState.m_216984_());
        // Ten ticks is half the one-second attack, so the skull has turned 180 degrees, π radians,
        // while body scale stays 1.
        model.m_6973_(copy, 0, 0, copy.attackAnimationState.getStartTick() + 10, 0, 0);
        assertEquals((float) Math.PI, skull.yRot, 1.0E-4);
        assertEquals(1.0F, body.xScale, 1.0E-4);

        // Twenty more ticks end both one-shot states, and idle resumes.
        game.tick(20);
        assertFalse(copy.attackAnimationState.m_216984_());
        assertFalse(copy.passiveAnimationState.m_216984_());
        assertTrue(copy.idleAnimationState.m_216984_());

        // Alone, passive does play: after 10 ticks, its half-second keyframe, the body scale
        // reaches 1.2.
        pet.triggerPassiveAnimation();
        game.tick(2);
        model.m_6973_(copy, 0, 0, copy.passiveAnimationState.getStartTick() + 10, 0, 0);
        assertEquals(1.2F, body.xScale, 1.0E-4);
    }

    @Test
    void theLaserIsDrawnAsOneLineFromBelowItsStartToItsEndInItsColour() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = GameFixture.petOf(game.dev);
        game.tick(1);
        ModulesTest.Zombie target = ModulesTest.Zombie.TYPE.m_20615_(game.server.overworld());
        target.m_6034_(4, 64, 0);
        game.server.overworld().m_7967_(target);
        // The laser hits on joining the server level and keeps its ends in synched data, which the
        // client copy reads after the next tick.
        PetLaserProjectile laser = new PetLaserProjectile(game.server.overworld(), pet, target, 1.0F);
        game.server.overworld().m_7967_(laser);
        game.tick(1);
        PetLaserProjectile copy = (PetLaserProjectile) game.client.f_91073_.m_6815_(laser.getId());

        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        game.client.m_91290_().render(copy, 0, new PoseStack(), buffer);
        buffer.m_109911_();

        List<MultiBufferSource.Vertex> line = buffer.getDrawn();
        // One line: two vertices of the "lines" render type.
        assertEquals(2, line.size());
        assertEquals("lines", line.get(0).type().name());
        // The drawn start sits 0.25 below the pet's eye position.
        Vector3f start = new Vector3f((float) pet.getEyePosition().x(), (float) pet.getEyePosition().y() - 0.25F, (float) pet.getEyePosition().z());
        assertTrue(start.distance(line.get(0).position()) < 1.0E-3, line.get(0).position().toString());
        // The end is the target's middle, y 64 plus half its height, so half this zombie's height
        // is 0.975.
        assertTrue(new Vector3f(4, 64.975F, 0).distance(line.get(1).position()) < 1.0E-3, line.get(1).position().toString());
        // The default colour 0xFFFF0000 arrives as red 1, green 0, blue 0, alpha 1.
        assertEquals(new Vector4f(1, 0, 0, 1), line.get(0).color());
        assertEquals(new Vector4f(1, 0, 0, 1), line.get(1).color());
    }

    @Test
    void theOverlayStacksLiveEntriesAtTheBottomRightAndDropsExpiredOnes() {
        GameFixture game = GameFixture.boot(dir);
        ResourceLocation icon = new ResourceLocation("infinity_nexus_companion", "textures/item/enemy_scan_module.png");
        // The entry with duration 0 is already expired when drawn and is dropped; the two with
        // 5000 stay.
        ModuleOverlay.updateModuleInfo("enemy_scan", "3 ", icon, 5000);
        ModuleOverlay.updateModuleInfo("finished", "gone", null, 0);
        ModuleOverlay.updateModuleInfo("other", "xy", null, 5000);

        GuiGraphics graphics = new GuiGraphics();
        game.client.renderGui(graphics, 400, 300);

        List<GuiGraphics.Drawn> texts = graphics.getDrawn().stream().filter(d -> d.kind().equals("text")).toList();
        assertEquals(2, texts.size());
        // On a 400x300 screen the two live entries stack up from the bottom at y 274 and 256, 18
        // apart, with both texts at x 348.
        assertEquals(Set.of(274, 256), Set.of(texts.get(0).y(), texts.get(1).y()));
        assertTrue(texts.stream().allMatch(text -> text.x() == 348));
        GuiGraphics.Drawn scan = texts.stream().filter(text -> text.text().equals("3 ")).findFirst().orElseThrow();
        // The icon is drawn 16x16 at x 374, right of its text, and 4 above the text's y.
        assertTrue(graphics.getDrawn().contains(new GuiGraphics.Drawn("blit", null, icon, 374, scan.y() - 4, 16, 16, 0)));
    }
}
