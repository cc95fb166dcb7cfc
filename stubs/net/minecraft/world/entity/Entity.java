// Stand-in for Minecraft's Entity (not the game): id, UUID, level, position, rotation, motion, name, synched data, removal.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final EntityType<?> type;
    private Level level;
    private int id = NEXT_ID.getAndIncrement();
    private UUID uuid = UUID.randomUUID();
    public int f_19797_;
    protected final SynchedEntityData f_19804_;
    public double f_19854_, f_19855_, f_19856_;
    public double f_19790_, f_19791_, f_19792_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    public boolean f_19864_;
    private boolean shiftKeyDown;
    private RemovalReason removalReason;
    private Component customName;
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData();
        this.m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7380_(CompoundTag tag);

    protected abstract void m_7378_(CompoundTag tag);

    /** The entity as a chunk keeps it: position, rotation and UUID, then the entity's own data. */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        // The position goes under separate X, Y and Z keys and the UUID as a string, unlike
        // Minecraft, which writes a Pos list, a Motion list, a Rotation list and the UUID as an
        // int array, along with many more fields.
        tag.putDouble("X", getX());
        tag.putDouble("Y", getY());
        tag.putDouble("Z", getZ());
        tag.putFloat("YRot", yRot);
        tag.putFloat("XRot", xRot);
        tag.m_128359_("UUID", uuid.toString());
        m_7380_(tag);
        return tag;
    }

    /** Restores what saveWithoutId wrote, where the tag holds it, then the entity's own data. */
    public void m_20258_(CompoundTag tag) {
        if (tag.m_128441_("X")) m_7678_(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"), tag.getFloat("YRot"), tag.getFloat("XRot"));
        if (tag.m_128441_("UUID")) this.uuid = UUID.fromString(tag.m_128461_("UUID"));
        m_7378_(tag);
    }

    public EntityType<?> getType() { return type; }
    public SynchedEntityData getEntityData() { return f_19804_; }
    public Level m_9236_() { return level; }
    public Level level() { return level; }
    public int m_19879_() { return id; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public UUID m_20148_() { return uuid; }
    public UUID getUUID() { return m_20148_(); }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public CompoundTag getPersistentData() { return persistentData; }
    public DamageSources damageSources() { return new DamageSources(); }

    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public double getX() { return m_20185_(); }
    public double getY() { return m_20186_(); }
    public double getZ() { return m_20189_(); }
    public Vec3 m_20182_() { return position; }
    public BlockPos m_20183_() { return BlockPos.containing(position); }
    public BlockPos blockPosition() { return m_20183_(); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }

    public void m_6034_(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
        this.f_19854_ = this.f_19790_ = x;
        this.f_19855_ = this.f_19791_ = y;
        this.f_19856_ = this.f_19792_ = z;
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) { m_7678_(x, y, z, yRot, xRot); }

    public void teleportTo(double x, double y, double z) { m_7678_(x, y, z, yRot, xRot); }

    /** The client's smoothing of a position sent by the server: the stand-in applies it at once. */
    public void m_6453_(double x, double y, double z, float yRot, float xRot, int steps, boolean teleport) {
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
    }

    public double m_20280_(Entity other) { return position.distanceToSqr(other.position); }

    public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? position.m_82520_(0, getEyeHeight(), 0) : position;
        double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
        m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
        m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
    }

    public EntityDimensions m_6972_(Pose pose) { return type.getDimensions(); }
    public float m_20206_() { return m_6972_(Pose.STANDING).height(); }
    public float getEyeHeight() { return m_20206_() * 0.85F; }
    public Vec3 getEyePosition() { return position.m_82520_(0, getEyeHeight(), 0); }

    public AABB m_20191_() {
        EntityDimensions size = m_6972_(Pose.STANDING);
        double half = size.width() / 2.0;
        return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + size.height(), getZ() + half);
    }

    public boolean m_6144_() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { this.shiftKeyDown = down; }
    /**
     * Crouching here follows only the shift key, whereas Minecraft decides it from the entity's
     * pose.
     */
    public boolean m_6047_() { return m_6144_(); }

    public void m_6593_(Component name) { this.customName = name; }
    public Component m_7770_() { return customName; }
    public boolean m_8077_() { return customName != null; }
    public Component getName() { return customName != null ? customName : type.getDescription(); }
    public Component m_5446_() { return getName(); }
    public Component getDisplayName() { return m_5446_(); }

    /** Called by the level when the entity joins it. */
    public void onAddedToWorld() { }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_7337_(Entity entity) { return true; }
    /** The stand-in has no physics: nothing pushes. */
    protected void m_7324_(Entity entity) { }

    public void m_8119_() {
        // Only the previous positions and the tick count change here, while Minecraft's base tick
        // also handles fire, air, portals and more.
        this.f_19854_ = this.f_19790_ = getX();
        this.f_19855_ = this.f_19791_ = getY();
        this.f_19856_ = this.f_19792_ = getZ();
        this.f_19797_++;
    }

    /** Moves the entity itself to another level, keeping its id and data. */
    public Entity m_5489_(ServerLevel target) {
        level.removeEntity(this);
        this.level = target;
        this.removalReason = null;
        target.m_7967_(this);
        return this;
    }

    public void m_142467_(RemovalReason reason) {
        this.removalReason = reason;
        level.removeEntity(this);
    }

    public void m_142687_(RemovalReason reason) { m_142467_(reason); }
    public void remove(RemovalReason reason) { m_142687_(reason); }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public boolean isRemoved() { return removalReason != null; }
    public RemovalReason getRemovalReason() { return removalReason; }
    public boolean m_6084_() { return !isRemoved(); }
    public boolean isAlive() { return m_6084_(); }

    public enum RemovalReason {
        KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
    }
}
