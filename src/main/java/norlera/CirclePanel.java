package norlera;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * Panel with no layout manager whose preferred size grows to the bounding box of its child shapes
 * but never below the viewport size. It must sit directly in the viewport of a JScrollPane,
 * because drawFunc casts its parent and grandparent to those types.
 */
class CirclePanel extends JPanel {

	private JViewport jvp = null;
	private JScrollPane jsp = null;
	private boolean resized = false;

	public CirclePanel(){
		addComponentListener(new CPComponentAdapter());
		// No layout manager, so each child keeps the bounds that ShapeComponent sets from its
		// object's position and size.
		setLayout(null);
	}

	/** If the component is resized by the user dragging the frame edge then this method does not need
      * to be called explicitly. It is needed when the frame is maximised or minimised and the new size of the panel
      * is the same as in its previous incarnation.
      *@see CPComponentAdapter
      */
	public void setResized(){
		resized = true;
	}

	public void paintComponent(Graphics g){
		((Graphics2D)g).setRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		((Graphics2D)g).getRenderingHints().put(RenderingHints.KEY_RENDERING,RenderingHints.VALUE_RENDER_QUALITY);
 		super.paintComponent(g);
 		drawFunc(g);
	}

	/** Resizes the panel to fit its shapes and sets the scrollbar policies.
	  */
	private void drawFunc(Graphics g) {
	    int w = 0, h = 0;

		// The parents are looked up lazily because they are unknown at construction time and only
		// exist once the panel is inside a scroll pane.
		if (jvp==null){
			jvp = (JViewport)getParent();
			jsp = (JScrollPane)jvp.getParent();
		}

        Component [] shapes = getComponents();
	   	// The extent is measured from the origin. For example, a shape at x=200 with width 80
	   	// gives w=280.
	   	for(int i=0; i < shapes.length; i++){
			if(shapes[i].getX() + shapes[i].getWidth() > w) {
                w = shapes[i].getX() + shapes[i].getWidth();
            }
			if(shapes[i].getY() + shapes[i].getHeight() > h) {
                h = shapes[i].getY() + shapes[i].getHeight();
            }
		}

       	// The panel is never smaller than the visible area, so the white background fills the
       	// whole viewport.
       	if(w < jvp.getWidth()) {
            w = jvp.getWidth();
        }

        if(h < jvp.getHeight()) {
            h = jvp.getHeight();
        }

        // The resized flag forces this pass even when the computed size equals the current size.
        if(w != getWidth() || h != getHeight() || resized) {
			if (resized) {
                resized = false;
            }

			setPreferredSize(new Dimension(w, h));
			//validate panel before checking scrollbars
			getParent().validate();

			//check to see if we need scrollbars
			if(w > jvp.getWidth()) {
                jsp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            } else {
                jsp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            }

			if(h > jvp.getHeight()) {
                jsp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            } else {
                jsp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
            }
		}

	}

	private class CPComponentAdapter extends ComponentAdapter{

		//the component has been resized.
		public void componentResized(ComponentEvent ce){
			// The flag plus repaint makes drawFunc recompute the size and scrollbars on the next
			// paint.
			resized = true;
			repaint();
		}
	}
}
