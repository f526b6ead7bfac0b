package ou.animate;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ou.OUAnimatedObject;

/**
 * Stand-in for the course library's ou.animate.OUAnimatedComponent: the component
 * that shows an animated object and tells its listeners when it has changed.
 */
public abstract class OUAnimatedComponent extends JComponent {

	/** The object shown by this component
	  */
	protected OUAnimatedObject obj;

	public OUAnimatedComponent() {
		super();
	}

	public OUAnimatedComponent(OUAnimatedObject newObj) {
		obj = newObj;
	}

	/** Returns the object shown by this component
	  */
	public OUAnimatedObject getObject() {
		return obj;
	}

	public void addChangeListener(ChangeListener cl) {
		listenerList.add(ChangeListener.class, cl);
	}

	/** Sends every listener added a ChangeEvent whose source is this component
	  */
	protected void fireStateChanged() {
		ChangeEvent ce = new ChangeEvent(this);
		for (ChangeListener cl : listenerList.getListeners(ChangeListener.class)) {
			cl.stateChanged(ce);
		}
	}
}
