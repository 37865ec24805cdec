// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package com.mojang.datafixers.types;

/** Only named by BlockEntityType.Builder.build; the mod passes null. */
public abstract class Type<A> {
}
