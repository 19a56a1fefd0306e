/*
 * A resource encoder that also reports which encode strategy applies to given options.
 */
package app.image.cache;

import com.bumptech.glide.load.EncodeStrategy;

public interface StrategyResourceEncoder extends ResourceEncoder {
  EncodeStrategy getEncodeStrategy(Options options);
}
