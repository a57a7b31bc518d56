// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent, not the loader: the type only.
package net.neoforged.neoforge.event;

import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
}
