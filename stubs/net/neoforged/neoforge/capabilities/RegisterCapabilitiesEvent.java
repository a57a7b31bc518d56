// Stand-in for NeoForge's RegisterCapabilitiesEvent, not the loader: the type only.
package net.neoforged.neoforge.capabilities;

import net.neoforged.bus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
}
