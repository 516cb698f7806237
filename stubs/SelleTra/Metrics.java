// Stand-in for the plugin-metrics class.
package SelleTra;

import java.io.IOException;

public class Metrics {
	public Metrics(SelleTra plugin) throws IOException {}

	public void start() {}
}
