package ou.bsh;

import java.util.HashMap;

import javax.swing.JFrame;

import norlera.Circle;
import norlera.Diamond;
import norlera.Shape;
import norlera.ShapeFrame;
import norlera.Square;
import norlera.Triangle;
import ou.OUAnimatedObject;

/**
 * Stand-in for the course's workspace program, ou.bsh.OUWorkspace: a plain window that
 * opens the Shapes microworld, hands it a map of names and adds one shape of each kind.
 */
public class OUWorkspace extends JFrame {

	/** The microworld window that this workspace opened
	  */
	private ShapeFrame microWorld;

	public OUWorkspace() {
		super("Workspace");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(300, 200);
		setVisible(true);
	}

	/** Closes the microworld window that this workspace opened
	  */
	public void closeMicroWorld() {
		microWorld.dispose();
	}

	/** Opens the workspace window, then the Shapes microworld with a circle, square, diamond and triangle
	  */
	public static void main(String[] args) {
		OUWorkspace workspace = new OUWorkspace();
		workspace.microWorld = new ShapeFrame();
		HashMap<String, OUAnimatedObject> names = new HashMap<String, OUAnimatedObject>();
		workspace.microWorld.setOUAnimatedObjects(names);

		Shape[] shapes = { new Circle(), new Square(), new Diamond(), new Triangle() };
		String[] shapeNames = { "circle", "square", "diamond", "triangle" };
		for (int i = 0; i < shapes.length; i++) {
			shapes[i].setXPos(20 + 55 * i);
			shapes[i].setYPos(20 + 70 * i);
			names.put(shapeNames[i], shapes[i]);
			workspace.microWorld.add(shapes[i]);
		}
	}
}
