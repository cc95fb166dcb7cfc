/*
 * Base type for pet modules: each subclass supplies a type string and a tick(Pet) action. The
 * active flag lets ModuleManager turn a module off so that runs it has already scheduled skip it.
 */
package com.elnovel.companion.modules;

import com.elnovel.companion.entities.custom.Pet;

public abstract class Module {
    /**
     * Starts true, so a new module can run at once.
     */
    private boolean active = true;
    
    public abstract String getType();

    public abstract void tick(Pet pet);
    
    public boolean isActive() {
        return active;
    }
    
    public void setActive(boolean active) {
        this.active = active;
    }
}
