/*
 * Registering here only logs a line; no blocks are registered.
 */
package cyratec.mikudiscs.block;

import cyratec.mikudiscs.Mikudiscs;

public class ModBlocks {
    public static void registerModBlocks() {
        Mikudiscs.LOGGER.info("Registering Mod Blocks for " + Mikudiscs.MOD_ID);
    }
}
