/*
 * Lifecycle contract: init with a callback first, then start and stop, then destroy.
 */
package location;

public interface LocationProvider {
  void init(LocationCallback callback);
  void start();
  void stop();
  void destroy();
}
