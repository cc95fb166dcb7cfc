// Stand-in for Forge's RegisterEvent (not Forge): the moment deferred registers create and register their entries.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge, no registry key.
 */
public class RegisterEvent extends Event {
}
