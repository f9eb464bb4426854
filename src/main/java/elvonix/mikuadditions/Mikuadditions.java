/*
 * Entry point that only logs a startup message through the miku-additions logger; it registers
 * nothing itself.
 */
package elvonix.mikuadditions;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Mikuadditions implements ModInitializer {

    public static final String MOD_ID = "miku-additions";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
    }

}
