package lib.shimmer;

import me.samlss.broccoli.Broccoli;

/** Shows placeholders over views while their content loads (start) and removes them (stop). */
public class ShimmerHelper {
    private final Broccoli broccoli = new Broccoli();

    public ShimmerHelper addConfig(ShimmerConfig config) {
        broccoli.addPlaceholder(config.parameter);
        return this;
    }

    public void start() {
        broccoli.show();
    }

    public void stop() {
        broccoli.removeAllPlaceholders();
    }
}
