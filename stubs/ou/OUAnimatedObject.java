package ou;

import java.util.Observable;

/**
 * Stand-in for the course library's ou.OUAnimatedObject: an observable object
 * of a microworld, whose state is read by the name of its getter methods.
 */
public abstract class OUAnimatedObject extends Observable {

	/** Calls this object's public no-argument method of the given name and returns its result,
	  * or null if there is no such method.
	  */
	public Object getter(String methodName, Class type) {
		try {
			return getClass().getMethod(methodName).invoke(this);
		} catch (Exception e) {
			return null;
		}
	}

	/** Returns true if this object's class, or one of its superclasses, has the given simple name
	  */
	public boolean isInstance(String className) {
		for (Class c = getClass(); c != null; c = c.getSuperclass()) {
			if (c.getSimpleName().equals(className)) {
				return true;
			}
		}
		return false;
	}

	/** Marks this object as changed and notifies its observers; called after each change of state
	  */
	protected void update() {
		setChanged();
		notifyObservers();
	}
}
