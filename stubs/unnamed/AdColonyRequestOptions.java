// Stand-in for AdColony's request options (no ad server here): it holds nothing.
package unnamed;

public class AdColonyRequestOptions {
}
