package norlera;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ou.OUAnimatedObject;
import ou.animate.OUAnimatedObjectController;
import ou.util.M250Environment;

/**
 * This is the window that shows the individual shapes and updates them automatically
 */
public class ShapeFrame extends JFrame implements OUAnimatedObjectController {

	/** The ScrollPane for this window's JPanel
	  */
	private JScrollPane jsp;

	/** The JPanel to hold all the shapes
	  */
	private CirclePanel cp;

	/** An ArrayList containing all the objects in the microworld
	  */
	private ArrayList<ShapeComponent> objects;

	/** The hashmap of names to animated objects
	  */
	private HashMap<String, OUAnimatedObject> namedObjects;

	/** A vector of newly added objects with no names
	  * needed by the tooltip code
	  */
	private Vector<ShapeComponent> newUnnamed;

	private boolean screenreader = false;

	public ShapeFrame() {
		super();
		// Closing is handled only by windowClosing, which asks a visible workspace to close the
		// microworld. Without one, the window stays open.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

		objects = new ArrayList<ShapeComponent>();
		newUnnamed = new Vector<ShapeComponent>();

		setTitle("Shapes");
		cp = new CirclePanel();
		cp.setBackground(Color.white);
		// This size is used only by pack. CirclePanel replaces it once it paints.
		cp.setPreferredSize(new Dimension(250, 350));

		jsp = new JScrollPane(cp);
		// These policies apply only until the first paint, after which CirclePanel sets ALWAYS or
		// NEVER.
		jsp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jsp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add("Center", jsp);

		// The same adapter class is registered twice: once for maximise and restore events and
		// once for closing.
		addWindowStateListener(new SFWindowAdapter());
		addWindowListener(new SFWindowAdapter());

		// The frame is packed before it is positioned so that its size is known.
		pack();
		M250Environment.setLocation(this,1);
		setVisible(true);

		//bring controller window to front
		JFrame parent = M250Environment.getController();
		if(parent!=null){
			parent.toFront();
		}
	}
	
	public void setScreenreader(boolean sr){
		screenreader = sr;
		ShapeComponent.setScreenreader(screenreader);
	}

	/** Adds a shape to the microworld panel
	  */
	public void addShape(OUAnimatedObject obj) {
		// Duplicates are detected by findShape, which compares wrapped objects with equals.
		if (obj != null && findShape(obj) == null) {
			ShapeComponent cc = new ShapeComponent(obj);

			// With no name map yet, the class name is a placeholder tooltip. The component is
			// queued in newUnnamed so a later change event can give it its name.
			if (namedObjects != null) {
				String name = getOUAnimatedObjectName(obj);
				if (name != null) {
					cc.setToolTipText(name);
				} else {
					cc.setToolTipText(obj.getClass().getName());
					newUnnamed.add(cc);
				}
			} else {
				cc.setToolTipText(obj.getClass().getName());
				newUnnamed.add(cc);
			}

			objects.add(cc);

			cc.addChangeListener(new SFChangeListener());
			// Index 0 puts the newest shape at the front of the z-order, so it paints over older
			// shapes.
			cp.add(cc, 0);

			cp.repaint();
		} else if (obj == null) {
			System.out.println("Error: cannot add null object");
		} else {
			System.out.println("Error: object already exists in microworld");
		}
	}

	public void removeShape(OUAnimatedObject obj) {
		ShapeComponent sc = findShape(obj);

		if (sc != null) {
			objects.remove(objects.indexOf(sc));
			cp.remove(sc);
			sc = null;

			cp.repaint();
		}
	}

	public void add(OUAnimatedObject s) {
		addShape(s);
	}

	public void remove(OUAnimatedObject s) {
		removeShape(s);
	}

	/** Returns the component showing the given object, or null if there is none
	  */
	public ShapeComponent findShape(OUAnimatedObject obj) {
		Iterator<ShapeComponent> it = objects.iterator();
		boolean found = false;
		ShapeComponent sc = null;

		while (!found && it.hasNext()) {
			sc = it.next();
			if (sc.getObject().equals(obj)) {
				found = true;
			}
		}

		if (found)
			return sc;
		else {
			return null;
		}
	}

	/** Passes in a HashMap object which is used to get the name string of an
	  * object shown in this frame.
	  */
	public void setOUAnimatedObjects(HashMap<String, OUAnimatedObject> hm) {
		namedObjects = hm;
	}

	/**
	 * Removes every shape whose object no longer appears in the name map and refreshes changed
	 * names. Requires setOUAnimatedObjects to have been called first.
	 */
	public void checkOUAnimatedObjects() {
		OUAnimatedObject oao;
		ShapeComponent ac;
		ArrayList<OUAnimatedObject> al = new ArrayList<OUAnimatedObject>();
		String name;

		for (Iterator<ShapeComponent> it = objects.iterator(); it.hasNext(); ) {
			ac = it.next();

			oao = ac.getObject();
			name = getOUAnimatedObjectName(oao);

			if (name == null) {
				al.add(oao);
			} else if (!ac.getToolTipText().equals(name)) {
				ac.setToolTipText(name);
			}
		}

		// Shapes are removed only after the loop, because removeShape modifies objects and would
		// break the iterator.
		for (OUAnimatedObject ao : al) {
			removeShape(ao);
		}
	}

	/** Returns the name of a given object from the object name map
	  * used for displaying the name in a tooltip, instead of the class name
	  */
	public String getOUAnimatedObjectName(OUAnimatedObject o) {
		String name = null;

		// Matching is by identity. An object stored under several keys gets all of them joined,
		// such as "a,b", in HashMap iteration order. The result is null when the object is not
		// found.
		for (String str : namedObjects.keySet()) {
			if (o == namedObjects.get(str)) {
				if (name == null) {
					name = str;
				} else {
					name = name.concat("," + str);
				}
			}
		}

		return name;
	}

	/** A private inner class for listening to ChangeListener events that are fired from
	  * ShapeComponent objects.
	  * It is responsible for responding to events that tell it that a ShapeComponent object
	  * it is dealing with needs updating.
	  */
	private class SFChangeListener implements ChangeListener {
		public void stateChanged(ChangeEvent ce) {
			// does the tooltip for a newly added object need its name adding?
			if (newUnnamed.indexOf(ce.getSource()) > -1 && namedObjects != null) {
				ShapeComponent anon = (ShapeComponent)ce.getSource();
				String name = getOUAnimatedObjectName(anon.getObject());

				if (name != null && name.compareTo(anon.getToolTipText()) != 0) {
					anon.setToolTipText(name);
					newUnnamed.remove(anon);
				}
			}

			cp.repaint();
		}
	}

	/** Handles window state changes and the closing of the frame
	  */
	private class SFWindowAdapter extends WindowAdapter {
		public void windowStateChanged(WindowEvent we){
			// Restoring or maximising can leave the panel size unchanged, so componentResized may
			// not fire. The flag forces a recompute on the next paint.
			if(we.getNewState() == JFrame.NORMAL || we.getNewState() == JFrame.MAXIMIZED_BOTH){
				cp.setResized();
			}
		}

		public void windowClosing(WindowEvent we){
			Frame [] sub = getFrames();

			//removal call to controller frame
			int i = 0;
			boolean found = false;

			while(i<sub.length && found==false){
				// The workspace is found by class name and visibility, so there is no compile-time
				// link to its type.
				if(0==sub[i].getClass().getName().compareTo("ou.bsh.OUWorkspace") && sub[i].isVisible()==true){
					found = true;
				} else {
					i++;
				}
			}

			if(found==true){
				//ask the workspace to close the microworld
				try {

					Method m = sub[i].getClass().getMethod("closeMicroWorld");
					m.invoke(sub[i]);

				} catch (Exception e) {
					System.out.println(e.toString());
				}

			}
		}

	}
}
