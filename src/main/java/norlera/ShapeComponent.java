package norlera;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.util.Observable;
import java.util.Observer;

import ou.OUAnimatedObject;
import ou.OUColour;
import ou.animate.OUAnimatedComponent;

/**
 * This class is the one that renders each object's shape on the panel
 */
public class ShapeComponent extends OUAnimatedComponent implements Observer {
	
	/**
	 * Static, so a single call applies to every ShapeComponent.
	 */
	private static boolean screenreader = false;
	
	public static void setScreenreader(boolean sr){ screenreader = sr; }

	public ShapeComponent(OUAnimatedObject newObj) {
		super(newObj);
		init();
	}

	/**
	 * If the named class cannot be loaded or instantiated, the exception is discarded and init is
	 * skipped. No observer is registered and no size or position is set.
	 */
	public ShapeComponent(String shapeName) {
		try {
			obj = (OUAnimatedObject)(Class.forName(shapeName)).newInstance();
			init();
		} catch (Exception ee) {}
	}

	/** Any constructor should call this common initialisation method */
	private void init() {
		// Registering first means every later notifyObservers on the object reaches update.
		obj.addObserver(this);
		updateSizePosition();
	}

	private void updateSizePosition(){
		// set the size and position of the component based on the shape it represents
		int sWd = 0, sHt = 0;
		// Circle and Square have a single dimension, so their bounds are square. Every other shape
		// supplies width and height.
		if(obj.isInstance("Circle")){ // circle
			sWd = ((Integer)obj.getter("getDiameter", int.class)).intValue();
			sHt = sWd;
		} else if(obj.isInstance("Square")){ // square
			sWd = ((Integer)obj.getter("getLength", int.class)).intValue();
			sHt = sWd;
		} else {
			sWd = ((Integer)obj.getter("getWidth", int.class)).intValue();
			sHt = ((Integer)obj.getter("getHeight", int.class)).intValue();
		}
		setSize(new Dimension(sWd, sHt));
		setLocation(((Integer)obj.getter("getXPos", int.class)).intValue(), ((Integer)obj.getter("getYPos", int.class)).intValue());
	}

	/** This method is called when an Observable object has updated it's state.
	  * The method is part of the implementation of the "Observer" pattern.
	  * obj.notifyObservers() will call this.
	  */
	public void update(Observable o, Object arg) {
		// Bounds are updated before the change event fires, so listeners such as ShapeFrame's
		// repaint the panel at the new bounds.
		updateSizePosition();
		fireStateChanged();
	}

	/** A method called by Java to (re)paint the Component.
	  */
	public void paintComponent(Graphics g) {

		((Graphics2D)g).setRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		((Graphics2D)g).getRenderingHints().put(RenderingHints.KEY_RENDERING,RenderingHints.VALUE_RENDER_QUALITY);

		// Alpha 0, so with the default composite this fill leaves the pixels underneath unchanged.
		g.setColor(new Color(255,255,255,0));
		g.fillRect(0, 0, getWidth(), getHeight());
		// obj is null when reflective construction failed.
		if(obj != null) {
			g.setColor((OUColour)obj.getter("getColour", OUColour.class));
			if(obj.isInstance("Circle")){ // circle
				int sD = ((Integer)obj.getter("getDiameter", int.class)).intValue();
				g.fillOval(0, 0, sD, sD);
			} else if(obj.isInstance("Square")){ // square
				int sL = ((Integer)obj.getter("getLength", int.class)).intValue();
				g.fillRect(0, 0, sL, sL);
			} else {
				// Shapes other than Diamond or Triangle give an empty polygon and so draw nothing.
				g.fillPolygon(getPoints(obj));
			}
		}
	}

/** Returns the outline of a diamond or triangle shape as a polygon;
  * any other shape gives an empty polygon.
  */
	public Polygon getPoints(OUAnimatedObject s) {
		Polygon p = new Polygon();
		int sWd = ((Integer)s.getter("getWidth", int.class)).intValue();
		int sHt = ((Integer)s.getter("getHeight", int.class)).intValue();
		if(s.isInstance("Diamond")){
			// Integer division truncates odd sizes. For a 60x40 box the points are (30,0), (0,20),
			// (30,40), (60,20).
			p.addPoint(sWd/2, 0);
			p.addPoint(0, sHt/2);
			p.addPoint(sWd/2, sHt);
			p.addPoint(sWd, sHt/2);
		} else if(s.isInstance("Triangle")){ // triangle
			// The apex is at the top centre and the base lies along the bottom edge. For a 60x40
			// box the points are (30,0), (60,40), (0,40).
			p.addPoint(sWd/2, 0);
			p.addPoint(sWd, sHt);
			p.addPoint(0, sHt);
		}
		return p;
	}
}
