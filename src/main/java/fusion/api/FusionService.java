package fusion.api;

import service.ServiceContract;

/**
 * Joins FusionProvider with ServiceContract and declares nothing of its own.
 */
public interface FusionService extends FusionProvider, ServiceContract {
}
