package fusion.api;

/**
 * Extends AccountResetUrlMapper with one method, requestFusion, mapping an int to an int.
 */
public interface FusionProvider extends AccountResetUrlMapper {
    int requestFusion(int i);
}
