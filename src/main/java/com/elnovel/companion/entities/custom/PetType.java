package com.elnovel.companion.entities.custom;

/**
 * The looks a pet can take. The lowercase name is what NBT, the consumed-skin list and messages
 * store.
 */
public enum PetType {
    /**
     * Every type has scale 1.0, so none changes the renderer or the hitbox size yet.
     */
    DEFAULT("default", 1.0F),
    ALIEN("alien", 1.0F),
    ORB("orb", 1.0F),
    SHIP("ship", 1.0F),
    CUBE("cube", 1.0F),
    ROBOT("robot", 1.0F);

    private final String name;
    private final float scale;

    PetType(String name, float scale) {
        this.name = name;
        this.scale = scale;
    }

    /**
     * Names are unique and lowercase. A stored name that no longer appears here reads back as
     * DEFAULT through fromString.
     */
    public String getName() {
        return name;
    }

    /**
     * Size factor of the type, used by the renderer and the hitbox.
     */
    public float getScale() {
        return scale;
    }

    /**
     * Matches a name ignoring case; null or an unknown name gives DEFAULT.
     */
    public static PetType fromString(String name) {
        // equalsIgnoreCase is false for null, so a null name falls through to DEFAULT.
        for (PetType type : values()) {
            if (type.name.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return DEFAULT;
    }
}
