package fusion.api;

import bridge.BridgeContract;

/**
 * Combines FusionProvider with BridgeContract and adds no members.
 */
public interface FusionBridge extends FusionProvider, BridgeContract {
}
