/*
 * Changes no loot tables; calling it only writes one log line.
 */
package cyratec.mikudiscs.util;

import cyratec.mikudiscs.Mikudiscs;

public class ModLootTableModifiers {
    public static void modifyLootTables() {
        Mikudiscs.LOGGER.info("Modifying Loot Tables for " + Mikudiscs.MOD_ID);
    }
}
