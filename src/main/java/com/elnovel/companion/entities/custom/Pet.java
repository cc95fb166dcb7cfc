/*
 * Implements a companion entity that stays pinned beside or in front of its owner and can never be
 * damaged, pushed or targeted by that owner. Owner UUID, level, XP, type, active flag and front
 * placement are kept in data accessors so both sides can read them. The server tick holds the pet
 * still, records it in ElnoVelCompanion.playerPets, follows the owner across levels, ticks the
 * ModuleManager and refreshes PetInventory. The client tick repositions the pet and runs three
 * AnimationStates from timeouts that the trigger methods set or request by PetAnimationPacket.
 * Save and load persist these values plus the skin list, and the display name is rebuilt as
 * "<level> <base name>".
 */
package com.elnovel.companion.entities.custom;

import com.elnovel.companion.ElnoVelCompanion;
import com.elnovel.companion.config.ModConfig;
import com.elnovel.companion.entities.ModEntities;
import com.elnovel.companion.modules.ModuleManager;
import com.elnovel.companion.networking.ModMessages;
import com.elnovel.companion.networking.packet.PetAnimationPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class Pet extends Animal {

    /**
     * Sideways distance from the owner used for shoulder placement. SHOULDER_HEIGHT is both the
     * vertical lift used in that mode and the forward distance used in front mode.
     */
    private static final float SHOULDER_OFFSET = 0.5F;
    private static final float SHOULDER_HEIGHT = 1.5F;
    /**
     * Counted in server ticks by performPeriodicChecks: the dimension check runs every 20th call
     * and the owner check every 100th.
     */
    private static final int DIMENSION_CHECK_INTERVAL = 20;
    private static final int OWNER_CHECK_INTERVAL = 100;
    /**
     * Read from ModConfig once per instance, so a config change reaches only pets constructed
     * afterwards.
     */
    private final int MAX_LEVEL;
    /**
     * Indexed by the current level in getXPRequiredForNextLevel. addXp reads indexes 0 through
     * MAX_LEVEL - 1, so the configured list needs at least MAX_LEVEL entries.
     */
    private final int[] XP_REQUIREMENTS_PER_LEVEL;

    // Data Accessors
    private static final EntityDataAccessor<Boolean> ATTACKING = 
        SynchedEntityData.m_135353_(Pet.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> IDLE = 
        SynchedEntityData.m_135353_(Pet.class, EntityDataSerializers.f_135035_);
    /**
     * Owner UUID as text, the copy the client can read. While it is empty, getOwnerPlayer on the
     * client returns null.
     */
    private static final EntityDataAccessor<String> OWNER_UUID = 
        SynchedEntityData.m_135353_(Pet.class, EntityDataSerializers.f_135030_);
    /**
     * Front or shoulder placement flag. The client copies it into the inFront field on each active
     * tick.
     */
    private static final EntityDataAccessor<Boolean> IN_FRONT = 
        SynchedEntityData.m_135353_(Pet.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> LEVEL = 
        SynchedEntityData.m_135353_(Pet.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> XP = 
        SynchedEntityData.m_135353_(Pet.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<String> PET_TYPE = 
        SynchedEntityData.m_135353_(Pet.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<Boolean> ACTIVE =
        SynchedEntityData.m_135353_(Pet.class, EntityDataSerializers.f_135035_);

    // Fields
    private final List<String> consumedSkins = new ArrayList<>();
    
    private final PetInventory petInventory;
    private final ModuleManager moduleManager;
    /**
     * The custom name without its leading "digits + whitespace" level prefix. updatePetName and
     * savePetData read it in preference to the shown name.
     */
    private String baseName = null;

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    public final AnimationState passiveAnimationState = new AnimationState();
    /**
     * Remaining client ticks of the attack animation. The trigger methods set it to 20, and
     * handleAttackAnimation lowers it by one per active client tick.
     */
    public int attackAnimationTimeout = 0;
    public int passiveAnimationTimeout = 0;

    /**
     * Server-side cache of the owner. It may be null while ownerUUID is known; getOwnerPlayer and
     * checkOwner refill it through recoverOwnerFromUUID.
     */
    private Player ownerPlayer;
    /**
     * Authoritative owner id on the server. An active pet whose id is null is discarded in
     * m_8119_, and getOwnerUUID never exposes it on the client.
     */
    private UUID ownerUUID;
    private int dimensionCheckTimer = 0;
    private int ownerCheckTimer = 0;
    /**
     * Local copy of the placement mode read by calculateShoulderPosition. It is set by setInFront,
     * refreshed from IN_FRONT on the client, and reset to false on every load.
     */
    private boolean inFront = false;

    public Pet(EntityType<? extends Animal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // Both config values are copied before any level or XP arithmetic can run, so clamping and
        // thresholds use this pet's snapshot.
        this.MAX_LEVEL = ModConfig.ModConfigBuilder.MAX_PET_LEVEL.get();
        this.XP_REQUIREMENTS_PER_LEVEL = ModConfig.ModConfigBuilder.XP_REQUIREMENTS_PER_LEVEL.get()
                .stream()
                .mapToInt(Integer::intValue)
                .toArray();
        // Writes the same defaults that m_8097_ registers for these four accessors.
        this.f_19804_.m_135381_(LEVEL, 0);
        this.f_19804_.m_135381_(XP, 0);
        this.f_19804_.m_135381_(PET_TYPE, PetType.DEFAULT.getName());
        this.f_19804_.m_135381_(ACTIVE, true);
        this.petInventory = new PetInventory(this);
        this.moduleManager = new ModuleManager(this);
        // On the client the idle animation starts at the current tick count, so a fresh pet plays
        // idle before its first tick.
        if (this.m_9236_().m_5776_()) {
            this.idleAnimationState.m_216977_(this.f_19797_);
        }
    }

    // Guarda o nome base sem o prefixo numérico de nível
    @Override
    public void m_6593_(Component name) {
        // The text is stripped only when it is "digits, whitespace, anything". For example, "5
        // Rex" gives "Rex", "Rex" stays "Rex", and "5 " gives an empty base name. A null name
        // leaves baseName as it was.
        super.m_6593_(name);
        
        if (name != null) {
            String nameString = name.getString();
            if (nameString.matches("^\\d+\\s+.*")) {
                this.baseName = nameString.replaceFirst("^\\d+\\s+", "");
            } else {
                this.baseName = nameString;
            }
        }
    }

    @Override
    protected void m_8097_() {
        // Registers every accessor this class reads; a get or set on an accessor missing from this
        // list would have no entry to use.
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACKING, false);
        this.f_19804_.m_135372_(IDLE, false);
        this.f_19804_.m_135372_(OWNER_UUID, "");
        this.f_19804_.m_135372_(IN_FRONT, false);
        this.f_19804_.m_135372_(LEVEL, 0);
        this.f_19804_.m_135372_(XP, 0);
        this.f_19804_.m_135372_(PET_TYPE, PetType.DEFAULT.getName());
        this.f_19804_.m_135372_(ACTIVE, true);
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // The type is parsed from PET_TYPE on every call, so a setPetType change shows up in the
        // value returned by the next call.
        float scale = this.getPetType().getScale();
        return super.m_6972_(pose).m_20388_(scale);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Animal.m_21183_ and overrides seven attributes with fixed values.
        return Animal.m_21183_()
                .m_22268_(Attributes.f_22276_, 3500.0D)
                .m_22268_(Attributes.f_22279_, 1.0f)
                .m_22268_(Attributes.f_22277_, 24.0D)
                .m_22268_(Attributes.f_22285_, 0D)
                .m_22268_(Attributes.f_22281_, 0D)
                .m_22268_(Attributes.f_22282_, 0f)
                .m_22268_(Attributes.f_22278_, 22.0D);
    }

    // --- Gerenciamento de Tipos e Comportamento ---
    public void setPetType(PetType type) {
        // Only the type's name is stored; getPetType converts it back through PetType.fromString
        // on each read.
        this.f_19804_.m_135381_(PET_TYPE, type.getName());
    }

    public PetType getPetType() {
        return PetType.fromString(this.f_19804_.m_135370_(PET_TYPE));
    }

    public void setPetType(String typeName) {
        // Passing the text through fromString and back to getName means the stored string is
        // always the name of a resolved PetType, not the raw argument.
        setPetType(PetType.fromString(typeName));
    }

    /**
     * Inactive pets skip owner placement, the ownerless discard and all periodic server work in
     * m_8119_. On the client they also gain a downward velocity step each tick.
     */
    public void setActive(boolean active) {
        this.f_19804_.m_135381_(ACTIVE, active);
    }

    public boolean isActive() {
        return this.f_19804_.m_135370_(ACTIVE);
    }

    public void addConsumedSkin(String skinType) {
        // Duplicates are ignored, and the list keeps first-insertion order, which is also the
        // order savePetData writes.
        if (!consumedSkins.contains(skinType)) {
            consumedSkins.add(skinType);
        }
    }

    public void removeConsumedSkin(String skinType) {
        consumedSkins.remove(skinType);
    }

    public List<String> getConsumedSkins() {
        // Returns a copy, so callers cannot change the pet's list through the result.
        return new ArrayList<>(consumedSkins);
    }

    public boolean hasAnyConsumedSkin() {
        return !consumedSkins.isEmpty();
    }

    public void setOwnerPlayer(Player player) {
        // A null player clears only the cache; ownerUUID and OWNER_UUID keep their previous
        // values.
        this.ownerPlayer = player;
        if (player != null) {
            setOwnerUUID(player.m_20148_());
        }
    }

    public Player getOwnerPlayer() {
        // The client has no ownerUUID field value, so it parses the text from OWNER_UUID and looks
        // the player up in its level on every call.
        if (this.m_9236_().m_5776_()) {
            String uuidStr = this.f_19804_.m_135370_(OWNER_UUID);
            if (!uuidStr.isEmpty()) {
                return this.m_9236_().m_46003_(UUID.fromString(uuidStr));
            }
            return null;
        }
        
        // On the server the lookup is lazy: it runs only when the cache is empty but an id is
        // known.
        if (this.ownerPlayer == null && this.ownerUUID != null) {
            recoverOwnerFromUUID();
        }
        
        return this.ownerPlayer;
    }

    private void recoverOwnerFromUUID() {
        // Resolves the id through the server's player list. If nothing is found, ownerPlayer keeps
        // whatever it held before. Callers check ownerUUID for null before calling.
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            Player player = serverLevel.m_7654_().m_6846_().m_11259_(this.ownerUUID);
            if (player != null) {
                this.ownerPlayer = player;
            }
        }
    }

    public UUID getOwnerUUID() { 
        // Always null on the client; code there must use getOwnerPlayer, which reads OWNER_UUID
        // instead.
        if (this.m_9236_().m_5776_()) {
            return null;
        }
        return this.ownerUUID; 
    }

    public void setOwnerUUID(UUID uuid) {
        // A null argument clears the field but leaves OWNER_UUID holding the previous text.
        this.ownerUUID = uuid;
        if (uuid != null) {
            this.f_19804_.m_135381_(OWNER_UUID, uuid.toString());
        }
    }

    public PetInventory getPetInventory() { 
        return this.petInventory; 
    }
    
    public ModuleManager getModuleManager() { 
        return this.moduleManager; 
    }
    
    @Override 
    public void m_7023_(Vec3 travelVector) {
        // While m_21525_() is true, the incoming travel vector is replaced by Vec3.f_82478_ before
        // delegating.
        if (this.m_21525_()) {
            super.m_7023_(Vec3.f_82478_); 
            return;
        }
        super.m_7023_(travelVector);
    }

    @Override
    public void m_6453_(double pX, double pY, double pZ, float pYaw, float pPitch, int pPosRotationIncrements, boolean pTeleport) {
        // Position updates arriving through this method are ignored for an active, owned pet,
        // because positionOnShoulder sets the position itself. m_8119_ calls super.m_6453_
        // directly to get past this guard.
        if (this.isActive() && this.getOwnerPlayer() != null) {
            return; 
        }
        super.m_6453_(pX, pY, pZ, pYaw, pPitch, pPosRotationIncrements, pTeleport);
    }

    @Override
    public void m_8107_() {
        // The velocity is overwritten before super runs, so an active, owned pet starts this step
        // with the same vector maintainPetState uses.
        if (this.isActive() && this.getOwnerPlayer() != null) {
            this.m_20256_(Vec3.f_82478_);
        }
        super.m_8107_();
    }

    public boolean m_20067_() {
        // Returns true for every call, with no condition.
        return true;
    }
    
    @Override
    public void m_8119_() {
        // === LÓGICA DO CLIENTE (RENDERIZAÇÃO) ===
    	if (this.m_9236_().m_5776_()) {
            if (this.isActive() && this.getOwnerPlayer() != null) {
                // Fixa a interpolação na posição atual, sem passos de lerp
                super.m_6453_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_(), 0, false);
                maintainPetState();
            }
        }
    	
        // The steps around this call run in a fixed order. The client pin and state upkeep happen
        // before it. After it come shoulder placement, the inactive fall step, the ownerless
        // discard, the per-side logic, and a final placement that runs after modules and inventory
        // have ticked.
        super.m_8119_(); 
        
        if (this.isActive() && this.getOwnerPlayer() != null) {
            // The client already ran maintainPetState before super, so only the server runs it
            // here.
            if (!this.m_9236_().m_5776_()) {
                maintainPetState();
            }
            positionOnShoulder();
        }
        
        if (this.m_9236_().m_5776_() && !this.isActive()) {
            // Adds -0.04 to the vertical velocity once per client tick while inactive. Ten ticks
            // add -0.4 on top of whatever super produced.
            this.m_20256_(this.m_20184_().m_82520_(0, -0.04D, 0));
        }

        // === VERIFICAÇÕES DE ESTADO INTERNO ===
        if (!this.isActive()) {
            return;
        }

        // Reached only by active pets. An active server-side pet with no owner id is discarded
        // with DISCARDED instead of running modules.
        if (this.ownerUUID == null && !this.m_9236_().m_5776_()) {
            this.m_142687_(RemovalReason.DISCARDED);
            return;
        }

        if (this.m_9236_().m_5776_()) {
            setupAnimationStates();
            // Keeps the client's placement in step with the server's setInFront, since
            // calculateShoulderPosition reads only the local field.
            this.inFront = this.f_19804_.m_135370_(IN_FRONT);
        } else {
            // Server-side state logic
            maintainPetState();
            performPeriodicChecks();
            // Runs after performPeriodicChecks, so modules see any update that
            // updateModulesFromInventory made on this tick.
            this.moduleManager.tick();
            this.petInventory.m_6596_(); 
        }
        
        // A second placement, so the position left at the end of the tick is the owner spot even
        // after module ticking.
        positionOnShoulder();
    }

    private void maintainPetState() {
        // Reapplied on every call rather than once, because the server can reach this up to twice
        // per tick and the client once.
        this.m_21557_(true); 
        this.m_20256_(Vec3.f_82478_); 
        this.f_19864_ = false;
        
        if (this.ownerUUID != null) {
            // Overwrites the map entry for this owner on each call, so if two pets share an owner,
            // the one ticked last holds the entry.
            ElnoVelCompanion.playerPets.put(this.ownerUUID, this);
        }
    }

    private void performPeriodicChecks() {
        if (!this.m_9236_().m_5776_()) {
            // The counters are pre-incremented, so the first dimension check happens on the 20th
            // call and the first owner check on the 100th, not on the first.
            if (++this.dimensionCheckTimer >= DIMENSION_CHECK_INTERVAL) {
                this.dimensionCheckTimer = 0;
                if (this.ownerUUID != null) {
                    checkDimension();
                }
            }
            if (++this.ownerCheckTimer >= OWNER_CHECK_INTERVAL) {
                this.ownerCheckTimer = 0;
                if (this.ownerUUID != null) {
                    checkOwner();
                }
            }
            // Refreshes the modules from the inventory on every tick whose count is a multiple of
            // 10, independent of the two timers.
            if (this.f_19797_ % 10 == 0) {
                this.moduleManager.updateModulesFromInventory();
            }
        }
    }

    /**
     * Copies position and all rotations from the owner. It returns early and changes nothing while
     * no owner can be resolved.
     */
    private void positionOnShoulder() {
        Player owner = getOwnerPlayer();
        if (owner == null) return;
        
        Vec3 shoulderPosition = calculateShoulderPosition(owner);
        
        this.m_6034_(shoulderPosition.f_82479_, shoulderPosition.f_82480_, shoulderPosition.f_82481_);
        this.m_146926_(owner.m_146909_());
        this.m_146922_(owner.m_146908_());
        this.m_5616_(owner.m_6080_());
        this.f_20883_ = owner.f_20883_;
        this.f_20885_ = owner.m_6080_();
        this.f_20886_ = owner.f_20886_;
        
        // 25.0 is a squared distance, so this means a jump of more than 5 blocks from the previous
        // position. After it, the previous-position and old-position fields are set to the new
        // spot, so the renderer snaps there instead of sliding across the gap.
        if (this.m_9236_().m_5776_() && shoulderPosition.distanceToSqr(new Vec3(this.f_19854_, this.f_19855_, this.f_19856_)) > 25.0D) {
            this.f_19854_ = shoulderPosition.f_82479_;
            this.f_19855_ = shoulderPosition.f_82480_;
            this.f_19856_ = shoulderPosition.f_82481_;
            this.f_19790_ = shoulderPosition.f_82479_;
            this.f_19791_ = shoulderPosition.f_82480_;
            this.f_19792_ = shoulderPosition.f_82481_;
        }
    }


    /**
     * Yaw is in degrees, and the direction (-sin yaw, 0, cos yaw) is horizontal. At yaw 0, front
     * mode gives owner + (0, 0.5, 1.5). Shoulder mode uses yaw + 90, giving (-1, 0, 0) * 0.5, so
     * owner + (-0.5, 1.5, 0), or + (-0.5, 1.25, 0) when owner.m_6047_() is true.
     */
    private Vec3 calculateShoulderPosition(Player owner) {
        Vec3 ownerPos = owner.m_20182_();
        double heightOffset = owner.m_6047_() ? SHOULDER_HEIGHT - 0.25D : SHOULDER_HEIGHT;

        if (this.inFront) {
            float yaw = owner.m_146908_();
            Vec3 forwardDirection = new Vec3(-Math.sin(Math.toRadians(yaw)), 0D, Math.cos(Math.toRadians(yaw))).m_82541_();
            // Front mode ignores heightOffset: it moves SHOULDER_HEIGHT forward and adds a flat
            // 0.5 up.
            return ownerPos.m_82549_(forwardDirection.m_82490_(SHOULDER_HEIGHT)).m_82520_(0, 0.5D, 0);
        } else {
            float yaw = owner.m_146908_();
            Vec3 shoulderDirection = new Vec3(-Math.sin(Math.toRadians(yaw + 90)), 0D, Math.cos(Math.toRadians(yaw + 90))).m_82541_();
            return ownerPos.m_82520_(0, heightOffset, 0).m_82549_(shoulderDirection.m_82490_(SHOULDER_OFFSET));
        }
    }

    // --- Lógica de Mudança de Dimensão ---
    public void checkDimension() {
        if (this.ownerUUID == null) return;

        Player owner = getOwnerPlayer();
        if (owner == null) {
            recoverOwnerFromUUID();
            owner = getOwnerPlayer();
            if (owner == null) return;
        }
        
        if (owner.m_9236_() != this.m_9236_() || (owner.m_9236_() == this.m_9236_() && owner.m_20280_(this) > 100.0D)) {
             changeDimensionToOwner();
        }
    }

    /**
     * Uses the ownerPlayer field directly, so it does nothing unless a prior getOwnerPlayer or
     * recovery filled the cache. In the same level it only repositions the pet; across levels it
     * copies the pet into a new entity.
     */
    private void changeDimensionToOwner() {
        if (this.ownerPlayer == null || this.m_9236_() == null) return;
        if (!(this.m_9236_() instanceof ServerLevel currentLevel)) return;
        if (!(this.ownerPlayer.m_9236_() instanceof ServerLevel targetLevel)) return;

        try {
            if (targetLevel == currentLevel) {
                // Repeats the distance test because this method can also be reached with both in
                // the same level.
                if (this.ownerPlayer.m_20280_(this) > 100.0D) {
                     this.m_6034_(ownerPlayer.m_20185_(), ownerPlayer.m_20186_() + SHOULDER_HEIGHT, ownerPlayer.m_20189_());
                }
                return;
            }

            CompoundTag petData = new CompoundTag();
            // The pet is serialized before removal, so the new entity inherits inventory, level,
            // XP, type, name and skins through m_7378_.
            this.m_7380_(petData);

            if (this.ownerUUID == null && this.ownerPlayer != null) {
                this.ownerUUID = this.ownerPlayer.m_20148_();
            }
            // Without an owner id the method stops before removal, and the pet stays where it is.
            if (this.ownerUUID == null) return;

            // Removed with CHANGED_DIMENSION before its copy is created in the owner's level.
            this.m_142687_(RemovalReason.CHANGED_DIMENSION);

            Pet newPet = ModEntities.PET.get().m_20615_(targetLevel);
            if (newPet != null) {
                newPet.m_7378_(petData);
                newPet.m_6034_(ownerPlayer.m_20185_(), ownerPlayer.m_20186_() + SHOULDER_HEIGHT, ownerPlayer.m_20189_());
                newPet.m_146922_(ownerPlayer.m_146908_());
                newPet.m_146926_(ownerPlayer.m_146909_());
                targetLevel.m_7967_(newPet);
            }

        } catch (Exception e) {
            // Any failure during the move is logged and swallowed, so the calling tick continues.
            logError("Failed to change dimension: {}", e.getMessage(), e);
        }
    }

    private void checkOwner() {
        // An owner who logged out is a removed player object, so it is looked up again by UUID.
        if (this.ownerUUID == null || (this.ownerPlayer != null && !this.ownerPlayer.isRemoved())) return;
        recoverOwnerFromUUID();
    }

    private void setupAnimationStates() {
        // Idle is evaluated first, using the timeouts before this tick's decrements. With attack
        // timeout 1, idle is stopped and attack drops to 0. On the next tick idle still sees
        // attack reporting m_216984_ and stays off, while handleAttackAnimation stops attack and
        // restarts idle.
        handleIdleAnimation();
        handleAttackAnimation();
        handlePassiveAnimation();
    }

    private void handleIdleAnimation() {
        // Idle may run only when neither other state reports m_216984_ and both timeouts are at or
        // below zero.
        boolean noOtherAnimationActive = !attackAnimationState.m_216984_() && !passiveAnimationState.m_216984_() &&
                                        attackAnimationTimeout <= 0 && passiveAnimationTimeout <= 0;
        if (noOtherAnimationActive) {
            if (!idleAnimationState.m_216984_()) {
                idleAnimationState.m_216977_(this.f_19797_);
            }
        } else if (idleAnimationState.m_216984_()) {
            idleAnimationState.m_216973_();
        }
    }

    private void handleAttackAnimation() {
        // While the timeout is positive, attack runs and idle is held off. When it reaches zero,
        // attack is stopped and idle restarted in the same call.
        if (attackAnimationTimeout > 0) {
            if (idleAnimationState.m_216984_()) idleAnimationState.m_216973_();
            if (!attackAnimationState.m_216984_()) attackAnimationState.m_216977_(this.f_19797_);
            attackAnimationTimeout--;
        } else if (attackAnimationState.m_216984_()) {
            attackAnimationState.m_216973_();
            if (!idleAnimationState.m_216984_()) idleAnimationState.m_216977_(this.f_19797_);
        }
    }

    private void handlePassiveAnimation() {
        if (passiveAnimationTimeout > 0) {
            if (idleAnimationState.m_216984_()) idleAnimationState.m_216973_();
            if (!passiveAnimationState.m_216984_()) passiveAnimationState.m_216977_(this.f_19797_);
            passiveAnimationTimeout--;
        } else if (passiveAnimationState.m_216984_()) {
            passiveAnimationState.m_216973_();
            if (!idleAnimationState.m_216984_()) idleAnimationState.m_216977_(this.f_19797_);
        }
    }

    /**
     * On the client this stops idle immediately; triggerAttackAnimation leaves that to the next
     * handleAttackAnimation call. On the server it only sends a packet carrying m_19879_ and the
     * MODULE_ATTACK type.
     */
    public void triggerModuleAttackAnimation() {
        if (this.m_9236_().m_5776_()) {
            attackAnimationTimeout = 20;
            if (idleAnimationState.m_216984_()) idleAnimationState.m_216973_();
        } else {
            ModMessages.sendToClients(new PetAnimationPacket(this.m_19879_(), PetAnimationPacket.AnimationType.MODULE_ATTACK));
        }
    }
    
    public void triggerModulePassiveAnimation() {
        if (this.m_9236_().m_5776_()) {
            passiveAnimationTimeout = 20;
            if (idleAnimationState.m_216984_()) idleAnimationState.m_216973_();
        } else {
            ModMessages.sendToClients(new PetAnimationPacket(this.m_19879_(), PetAnimationPacket.AnimationType.MODULE_PASSIVE));
        }
    }

    /**
     * Client side sets a 20-tick timeout; server side sends the ATTACK type to clients and changes
     * nothing locally.
     */
    public void triggerAttackAnimation() {
        if (this.m_9236_().m_5776_()) {
            attackAnimationTimeout = 20;
        } else {
            ModMessages.sendToClients(new PetAnimationPacket(this.m_19879_(), PetAnimationPacket.AnimationType.ATTACK));
        }
    }

    public void triggerPassiveAnimation() {
        if (this.m_9236_().m_5776_()) {
            passiveAnimationTimeout = 20;
        } else {
            ModMessages.sendToClients(new PetAnimationPacket(this.m_19879_(), PetAnimationPacket.AnimationType.PASSIVE));
        }
    }

    // --- SAVE/LOAD ---
    @Override
    public void m_7380_(CompoundTag compound) {
        // Base data is written first, then the pet fields into the same tag.
        super.m_7380_(compound);
        savePetData(compound);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        // Base data is read first; loadPetData then overrides name, level and the other pet
        // values.
        super.m_7378_(compound);
        loadPetData(compound);
    }

    private void savePetData(CompoundTag compound) {
        // The inventory is written for every pet, but the other pet keys only when an owner id is
        // known.
        this.petInventory.save(compound);
        if (this.ownerUUID != null) {
            compound.m_128359_("OwnerUUID", this.ownerUUID.toString());
            // Always written as false, so front placement never survives a save.
            compound.m_128379_("InFront", false);
            compound.m_128405_("Level", this.getLevel());
            compound.m_128405_("Xp", this.getXp());
            compound.m_128359_("PetType", this.getPetType().getName());
            compound.m_128379_("IsActive", this.isActive());

            // Prefers the stored base name. Otherwise the shown name is stripped, so "3 Rex" is
            // saved as "Rex" and the level prefix is never persisted.
            if (this.baseName != null) {
                compound.m_128359_("CustomName", this.baseName);
            } else if (this.m_8077_()) {
                String customName = this.m_7770_().getString();
                if (customName.matches("^\\d+\\s+.*")) {
                    customName = customName.replaceFirst("^\\d+\\s+", "");
                }
                compound.m_128359_("CustomName", customName);
            }
            
            ListTag consumedSkinsTag = new ListTag();
            for (String skinType : consumedSkins) {
                consumedSkinsTag.add(StringTag.m_129297_(skinType));
            }
            compound.m_128365_("ConsumedSkins", consumedSkinsTag);
        }
    }

    private void loadPetData(CompoundTag compound) {
        // Runs the inventory and owner load before the level and name steps, which refresh the
        // inventory and the name.
        this.petInventory.load(compound);
        loadOwnerUUID(compound);
        this.inFront = false;
        this.f_19804_.m_135381_(IN_FRONT, false);
        
        // Read without a presence check.
        this.f_19804_.m_135381_(ACTIVE, compound.m_128471_("IsActive"));

        String customName = null;
        if (compound.m_128441_("CustomName")) {
            customName = compound.m_128461_("CustomName");
            if (customName.matches("^\\d+\\s+.*")) {
                customName = customName.replaceFirst("^\\d+\\s+", "");
            }
        }

        if (compound.m_128441_("Level")) {
            // Clamped into 0..MAX_LEVEL. With MAX_LEVEL 50, a stored 99 loads as 50 and -3 loads
            // as 0.
            int level = Math.max(0, Math.min(compound.m_128451_("Level"), this.MAX_LEVEL));
            this.f_19804_.m_135381_(LEVEL, level);
            this.petInventory.m_6596_(); 
        } else {
            this.f_19804_.m_135381_(LEVEL, 0);
        }

        if (compound.m_128441_("Xp")) {
            // XP is floored at 0 but not checked against the current level's requirement.
            this.setXp(compound.m_128451_("Xp"));
        } else {
            this.setXp(0);
        }

        if (compound.m_128441_("PetType")) {
            this.setPetType(compound.m_128461_("PetType"));
        }

        if (compound.m_128441_("ConsumedSkins")) {
            ListTag consumedSkinsTag = compound.m_128437_("ConsumedSkins", 8);
            // Cleared only when the key exists; without it, the skins already in the list are
            // kept.
            consumedSkins.clear();
            for (int i = 0; i < consumedSkinsTag.size(); i++) {
                consumedSkins.add(consumedSkinsTag.m_128778_(i));
            }
        }

        if (customName != null) {
            this.baseName = customName;
            // m_6593_ re-derives baseName from this text, then updatePetName adds the level. Base
            // "Rex" at level 4 ends up shown as "4 Rex".
            this.m_6593_(Component.m_237113_(customName));
            updatePetName();
        } else {
            this.baseName = "Pet";
            // A tag without a name gives base "Pet" and a shown name of "<level> Pet".
            this.m_6593_(Component.m_237113_(this.getLevel() + " Pet"));
        }
        
        this.moduleManager.updateModulesFromInventory();
        this.petInventory.m_6596_();
    }
    
    // Métodos alias de salvamento/carregamento
    public void saves(CompoundTag compound) {
        // Same result as calling m_7380_ directly.
        m_7380_(compound);
    }

    public void m_20258_(CompoundTag compound) {
        super.m_20258_(compound);
    }

    private void loadOwnerUUID(CompoundTag compound) {
        // OWNER_UUID is set only after the text parses. An invalid string is logged, and the field
        // keeps its earlier value.
        if (compound.m_128441_("OwnerUUID")) {
            try {
                String ownerUUIDStr = compound.m_128461_("OwnerUUID");
                this.ownerUUID = UUID.fromString(ownerUUIDStr);
                this.f_19804_.m_135381_(OWNER_UUID, ownerUUIDStr);
                logInfo("Pet data loaded with owner UUID: {}", this.ownerUUID);
            } catch (IllegalArgumentException e) {
                logError("Invalid UUID format in pet data: {}", compound.m_128461_("OwnerUUID"));
            }
        } else {
            // Data without OwnerUUID marks this pet for removal with DISCARDED.
            this.m_142467_(Entity.RemovalReason.DISCARDED);
        }
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Only the server, with a ServerPlayer who is the owner or for whom m_7500_() is true,
        // opens the inventory. Every other case falls through to super.
        if (!this.m_9236_().m_5776_() && player instanceof ServerPlayer serverPlayer) {
            if (isOwner(player) || player.m_7500_()) {
                openPetInventory(serverPlayer);
                return InteractionResult.SUCCESS;
            }
        }
        return super.m_6071_(player, hand);
    }

    private boolean isOwner(Player player) {
        return this.ownerUUID != null && this.ownerUUID.equals(player.m_20148_());
    }

    private void openPetInventory(ServerPlayer player) {
        // Writes m_19879_ into the extra buffer sent with the open request, next to the container
        // provider built for this pet.
        NetworkHooks.openScreen(player, 
            new PetInventoryContainerProvider(this),
            buf -> buf.m_130130_(this.m_19879_())
        );
    }

    // --- Proteções e Interações ---
    @Override 
    public boolean m_6469_(DamageSource pSource, float pAmount) { 
        // Returns false for every damage source and amount.
        return false; 
    }
    
    @Override 
    public boolean m_7337_(Entity entity) { 
        // Players are excluded before super is consulted; other entities get super's answer.
        return !(entity instanceof Player) && super.m_7337_(entity); 
    }

    public boolean m_6094_() { 
        return false; 
    }
    
    @Override 
    protected void m_7324_(Entity entity) { 
        // Calls super only for non-players; for a player it does nothing.
        if (!(entity instanceof Player)) super.m_7324_(entity); 
    }

    public boolean m_6063_() { 
        return false; 
    }
    
    public boolean m_6087_() { 
        return true; 
    }

    @Override
    public boolean m_6779_(LivingEntity target) { 
        // Resolves to the LivingEntity overload below, which refuses only the owning player.
        return !isOwner(target) && super.m_6779_(target); 
    }
    
    private boolean isOwner(LivingEntity target) {
        // Requires both a Player and a known owner id; with a null ownerUUID no target counts as
        // the owner.
        return target instanceof Player player && 
               (this.ownerUUID != null && this.ownerUUID.equals(player.m_20148_()));
    }

    public boolean m_7301_(MobEffectInstance effectInstance) { 
        // Returns false for every effect instance.
        return false; 
    }
    
    public boolean m_6673_(DamageSource source) { 
        return true; 
    }
    
    public boolean m_6072_() { 
        return false; 
    }
    
    public boolean m_142391_() { 
        return true; 
    }
    
    public boolean m_6785_(double distance) { 
        return false; 
    }
    
    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob parent) {
        // Returns a fresh default pet; the parent's data is not copied into it.
        return ModEntities.PET.get().m_20615_(level);
    }
    
    @Override 
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, 
            MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // The inventory refresh runs before super's spawn setup; the idle start happens only on
        // the client.
        initializeSpawnAnimations();
        this.petInventory.m_6596_();
        return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
    }

    private void initializeSpawnAnimations() {
        this.m_21557_(true);
        if (this.m_9236_().m_5776_()) {
            if (!this.idleAnimationState.m_216984_()) {
                this.idleAnimationState.m_216977_(this.f_19797_);
            }
        }
    }
    
    /**
     * Returns false when inactive, ownerless, or when the level change throws. Otherwise it places
     * the pet at the owner + SHOULDER_HEIGHT and returns true.
     */
    public boolean teleportToOwner() {
        if (!this.isActive()) return false;
        
        Player owner = getOwnerPlayer();
        if (owner == null) return false;
        
        if (!changeDimensionToOwnerLevel()) return false;
        performTeleportToOwner(owner);
        
        if (!this.m_9236_().m_5776_()) {
            this.m_6034_(owner.m_20185_(), owner.m_20186_() + SHOULDER_HEIGHT, owner.m_20189_());
        }
        
        return true;
    }

    private boolean changeDimensionToOwnerLevel() {
        // Relies on ownerPlayer, which the preceding getOwnerPlayer call fills on the server. On
        // the client the field can stay null, and this returns true without changing levels.
        if (this.ownerPlayer != null && this.ownerPlayer.m_9236_() != this.m_9236_()) {
            if (this.m_9236_() instanceof ServerLevel) {
                // The cast assumes the owner's level is also a ServerLevel once this pet's is.
                ServerLevel targetLevel = (ServerLevel) this.ownerPlayer.m_9236_();
                try {
                    this.m_5489_(targetLevel);
                } catch (Exception e) {
                    logError("Failed to change dimension for teleport: {}", e.getMessage(), e);
                    return false;
                }
            }
        }
        return true;
    }

    private void performTeleportToOwner(Player owner) {
        // Also copies the owner's yaw and pitch, which the later m_6034_ calls leave as they are.
        this.m_7678_(owner.m_20185_(), owner.m_20186_() + SHOULDER_HEIGHT, owner.m_20189_(), 
            owner.m_146908_(), owner.m_146909_());
        logInfo("Teleported pet to owner: {}", owner.m_5446_().getString());
        
        if (!this.m_9236_().m_5776_()) {
            this.m_6034_(owner.m_20185_(), owner.m_20186_() + SHOULDER_HEIGHT, owner.m_20189_());
            // Server side only; set to true, the opposite of what maintainPetState sets each tick.
            this.f_19864_ = true;
        }
    }
    
    public void setInFront(boolean inFront) { 
        // Sets both the local field and IN_FRONT, so the server's placement changes at once and
        // the client's on its next active tick.
        this.inFront = inFront; 
        this.f_19804_.m_135381_(IN_FRONT, inFront); 
    }
    
    public boolean isInFront() { 
        return this.inFront; 
    }

    // --- NÍVEIS E XP ---
    public int getLevel() { 
        // Values written by setLevel and loadPetData are clamped to 0..MAX_LEVEL.
        return this.f_19804_.m_135370_(LEVEL); 
    }
    
    public void setLevel(int level) {
        int oldLevel = this.getLevel();
        // Clamped before writing. With MAX_LEVEL 3, setLevel(5) stores 3.
        level = Math.max(0, Math.min(level, this.MAX_LEVEL));
        this.f_19804_.m_135381_(LEVEL, level);
        this.petInventory.m_6596_();
        // Any level change resets XP to 0, so addXp must set XP after calling this.
        this.setXp(0); 
        updatePetName();
        
        // Owner notification happens only on a rise and only when ownerPlayer is cached. The name
        // is stripped so the message does not show the level prefix.
        if (level > oldLevel && this.ownerPlayer != null) {
            String petName = this.m_8077_() ? this.m_7770_().getString() : "Pet";
            if (petName.matches("^\\d+\\s+.*")) {
                petName = petName.replaceFirst("^\\d+\\s+", "");
            }
            this.ownerPlayer.m_213846_(Component.m_237113_(
                "§aSeu pet " + petName + " subiu para o nível " + level + "!"
            ));
        }
    }

    /**
     * baseName is normally already set, because m_6593_ fills it whenever a non-null name is
     * given. The later branches cover a pet that has never been named.
     */
    private void updatePetName() {
        if (this.baseName != null) {
            this.m_6593_(Component.m_237113_(getLevel() + " " + this.baseName));
        } else if (this.m_8077_()) {
            String customName = this.m_7770_().getString();
            if (customName.matches("^\\d+\\s+.*")) {
                customName = customName.replaceFirst("^\\d+\\s+", "");
            }
            this.baseName = customName;
            this.m_6593_(Component.m_237113_(getLevel() + " " + customName));
        } else {
            this.baseName = "Pet";
            this.m_6593_(Component.m_237113_(getLevel() + " Pet"));
        }
    }
    
    public void addLevel(int levels) {
        // Zero or negative amounts change nothing. Positive amounts go through setLevel, so XP is
        // reset to 0.
        if (levels <= 0) return;
        int currentLevel = this.getLevel();
        int newLevel = currentLevel + levels;
        newLevel = Math.max(0, Math.min(newLevel, this.MAX_LEVEL));
        this.setLevel(newLevel);
    }

    public int getXp() { 
        return this.f_19804_.m_135370_(XP); 
    }
    
    public void setXp(int xp) { 
        // Negative input is stored as 0.
        this.f_19804_.m_135381_(XP, Math.max(0, xp)); 
    }
    
    public void addXp(int xp) {
        if (xp <= 0) return;
        int currentXp = getXp();
        int newXp = currentXp + xp;
        int currentLevel = getLevel();

        // With reqs [10, 20, 30], MAX_LEVEL 3, level 0, XP 5, adding 30 gives 35, then 25 at level
        // 1, then 5 at level 2, and 5 < 30 stops the loop. At MAX_LEVEL, extra XP keeps
        // accumulating. An overflowed negative sum gains no level and is stored as 0.
        while (currentLevel < MAX_LEVEL && newXp >= getXPRequiredForNextLevel(currentLevel)) {
            newXp -= getXPRequiredForNextLevel(currentLevel);
            currentLevel++;
        }
        // setLevel is called even when the level is unchanged, which also rewrites the name. setXp
        // must come after it, because setLevel zeroes XP.
        setLevel(currentLevel);
        setXp(newXp);
    }
    
    private int getXPRequiredForNextLevel(int currentLevel) {
        // Index is the current level, so the entry at index n is the XP needed to go from level n
        // to n + 1.
        return XP_REQUIREMENTS_PER_LEVEL[currentLevel];
    }
    
    /**
     * Forwards to ElnoVelCompanion.LOGGER with {} placeholders filled from params in order.
     */
    private void logInfo(String message, Object... params) { ElnoVelCompanion.LOGGER.info(message, params); }
    private void logWarn(String message, Object... params) { ElnoVelCompanion.LOGGER.warn(message, params); }
    private void logError(String message, Object... params) { ElnoVelCompanion.LOGGER.error(message, params); }
}
