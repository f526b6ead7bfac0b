package ou.animate;

import java.util.HashMap;

import ou.OUAnimatedObject;

/**
 * Stand-in for the course library's ou.animate.OUAnimatedObjectController:
 * the interface through which the workspace drives a microworld.
 */
public interface OUAnimatedObjectController {

	public void add(OUAnimatedObject obj);

	public void remove(OUAnimatedObject obj);

	/** Hands the microworld the map of names to the workspace's objects
	  */
	public void setOUAnimatedObjects(HashMap<String, OUAnimatedObject> hm);

	/** Called when the workspace's names may have changed
	  */
	public void checkOUAnimatedObjects();
}
