/*
 * Adds no world generation; calling it only writes one log line.
 */
package cyratec.mikudiscs.world.gen;

import cyratec.mikudiscs.Mikudiscs;

public class ModWorldGeneration {
    public static void generateModWorldGen() {
        Mikudiscs.LOGGER.info("Generating World Gen for " + Mikudiscs.MOD_ID);
    }
}
