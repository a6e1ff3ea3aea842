// Stand-in for the Zendesk SDK's MediaFileResolver: finds the files of attached media.
package zendesk.core;

/** Finds the files of attached media. */
public interface MediaFileResolver {
}
