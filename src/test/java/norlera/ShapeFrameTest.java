/*
 * Tests the window that shows shapes. Each test gets a new ShapeFrame from open(), bound to a
 * names map that the test keeps. It then adds shapes, changes them, and checks what findShape
 * returns: bounds, tooltips, painted pixels and scroll-bar policy. The frame holds the same map
 * the test edits, so later puts and removes change the tooltips the test expects. close() disposes
 * every frame, including windows opened by OUWorkspace.main.
 */
package norlera;

import static org.junit.Assert.*;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.HashMap;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ou.OUAnimatedObject;
import ou.OUColour;
import ou.bsh.OUWorkspace;

public class ShapeFrameTest {

	private ShapeFrame frame;

	/**
	 * Tests edit this map after adding shapes, so both tooltips and checkOUAnimatedObjects see the
	 * current names.
	 */
	private HashMap<String, OUAnimatedObject> names = new HashMap<String, OUAnimatedObject>();

	@Before
	public void open() {
		frame = new ShapeFrame();
		frame.setOUAnimatedObjects(names);
	}

	@After
	public void close() {
		// Disposes all frames in the process, not only the test's, so a workspace window opened by
		// one test does not outlive it.
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
	}

	/** Paints the component showing a shape into an image */
	private BufferedImage paint(Shape s) {
		ShapeComponent sc = frame.findShape(s);
		// The image matches the component's size, so its centre pixel lies inside the filled
		// shape. TYPE_INT_ARGB starts fully transparent, so any unpainted pixel reads 0.
		BufferedImage img = new BufferedImage(sc.getWidth(), sc.getHeight(), BufferedImage.TYPE_INT_ARGB);
		sc.paint(img.getGraphics());
		return img;
	}

	/** Lets the window repaint and lay itself out again after a change */
	private void settle() throws Exception {
		// Each invokeAndWait returns only after the events already queued have run. Five empty
		// rounds let the layout and repaint work queued by the setters finish before the asserts.
		for (int i = 0; i < 5; i++) {
			SwingUtilities.invokeAndWait(() -> {});
		}
	}

	@Test
	public void addShowsEachShapeAtItsPlaceWithItsName() {
		Shape[] shapes = { new Circle(), new Square(), new Diamond(), new Triangle() };
		names.put("c", shapes[0]);
		// Two names for one circle, so its tooltip is expected to list both, joined by a comma.
		names.put("d", shapes[0]);
		names.put("s", shapes[1]);
		for (Shape s : shapes) {
			s.setXPos(10);
			s.setYPos(20);
			frame.add(s);
		}
		// Neither a null nor a second add of the square is expected to add a component, so the
		// panel holds exactly 4.
		frame.add((OUAnimatedObject)null);
		frame.add(shapes[1]);
		// The circle's bounds are its position (10, 20), with its diameter of 30 as both width and
		// height.
		assertEquals(new Rectangle(10, 20, 30, 30), frame.findShape(shapes[0]).getBounds());
		assertEquals(new Rectangle(10, 20, 40, 40), frame.findShape(shapes[1]).getBounds());
		assertEquals(new Rectangle(10, 20, 40, 60), frame.findShape(shapes[2]).getBounds());
		assertEquals(new Rectangle(10, 20, 50, 40), frame.findShape(shapes[3]).getBounds());
		assertEquals("c,d", frame.findShape(shapes[0]).getToolTipText());
		assertEquals("s", frame.findShape(shapes[1]).getToolTipText());
		// A shape with no name is expected to show its class name instead.
		assertEquals("norlera.Diamond", frame.findShape(shapes[2]).getToolTipText());
		assertEquals(4, frame.findShape(shapes[0]).getParent().getComponentCount());
	}

	@Test
	public void paintFillsTheShapeAndNotItsCorners() {
		for (Shape s : new Shape[] { new Circle(), new Diamond(), new Triangle() }) {
			frame.add(s);
			BufferedImage img = paint(s);
			assertEquals(s.getColour().getRGB(), img.getRGB(img.getWidth() / 2, img.getHeight() / 2));
			assertEquals(0, img.getRGB(0, 0));
		}
	}

	@Test
	public void settersMoveResizeAndRecolourTheComponent() {
		Circle c = new Circle();
		Square s = new Square();
		Diamond d = new Diamond();
		Triangle t = new Triangle();
		for (Shape shape : new Shape[] { c, s, d, t }) {
			frame.add(shape);
		}
		names.put("c", c);
		c.setXPos(5);
		c.setYPos(6);
		c.setDiameter(70);
		c.setColour(OUColour.RED);
		s.setLength(11);
		d.setWidth(12);
		d.setHeight(13);
		t.setWidth(14);
		t.setHeight(15);
		assertEquals(new Rectangle(5, 6, 70, 70), frame.findShape(c).getBounds());
		assertEquals("c", frame.findShape(c).getToolTipText());
		// (35, 35) is the centre of the 70-wide circle.
		assertEquals(OUColour.RED.getRGB(), paint(c).getRGB(35, 35));
		assertEquals(new Dimension(11, 11), frame.findShape(s).getSize());
		assertEquals(new Dimension(12, 13), frame.findShape(d).getSize());
		assertEquals(new Dimension(14, 15), frame.findShape(t).getSize());
	}

	@Test
	public void removeAndCheckFollowTheNames() {
		Circle a = new Circle(), b = new Circle(), c = new Circle();
		names.put("a", a);
		names.put("b", b);
		names.put("c", c);
		frame.add(a);
		frame.add(b);
		frame.add(c);
		Container panel = frame.findShape(a).getParent();
		// a goes by remove; b goes once its name is dropped and the names are checked; c survives
		// under its new name e. One component is left.
		frame.remove(a);
		assertNull(frame.findShape(a));
		names.remove("b");
		names.remove("c");
		names.put("e", c);
		frame.checkOUAnimatedObjects();
		assertNull(frame.findShape(b));
		assertEquals("e", frame.findShape(c).getToolTipText());
		assertEquals(1, panel.getComponentCount());
	}

	@Test
	public void shapeBeyondTheViewTurnsTheScrollBarsOn() throws Exception {
		JScrollPane jsp = (JScrollPane)frame.getContentPane().getComponent(0);
		Square s = new Square();
		frame.add(s);
		s.setXPos(230);
		s.setYPos(310);
		settle();
		// Square at (230, 310) with side 40 gives 230+40 by 310+40.
		assertEquals(new Dimension(270, 350), jsp.getViewport().getView().getPreferredSize());
		assertEquals(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS, jsp.getHorizontalScrollBarPolicy());
		assertEquals(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, jsp.getVerticalScrollBarPolicy());
		s.setXPos(0);
		s.setYPos(0);
		settle();
		assertEquals(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER, jsp.getHorizontalScrollBarPolicy());
		assertEquals(JScrollPane.VERTICAL_SCROLLBAR_NEVER, jsp.getVerticalScrollBarPolicy());
	}

	@Test
	public void componentByClassNameTakesTheDefaults() {
		assertEquals(new Rectangle(0, 0, 40, 40), new ShapeComponent("norlera.Square").getBounds());
	}

	@Test
	public void closingTheWindowAsksTheWorkspaceToCloseIt() {
		// Disposing this frame first means the loop below finds only the ShapeFrame that the
		// workspace opened.
		frame.dispose();
		OUWorkspace.main(null);
		ShapeFrame shapes = null;
		for (Frame f : Frame.getFrames()) {
			if (f instanceof ShapeFrame && f.isDisplayable()) {
				shapes = (ShapeFrame)f;
			}
		}
		shapes.dispatchEvent(new WindowEvent(shapes, WindowEvent.WINDOW_CLOSING));
		assertFalse(shapes.isDisplayable());
	}
}
