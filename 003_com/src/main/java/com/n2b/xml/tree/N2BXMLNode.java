package com.n2b.xml.tree;

import org.apache.crimson.tree.ElementNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreeNode;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * N2BXMLNode represents an ElementNode in a tree.
 */
public abstract class N2BXMLNode extends ElementNode implements TreeNode, ActionListener
{
         
    public abstract boolean isLeaf();
      
    public abstract boolean getAllowsChildren();
    
    /**
     * One editor box is shared by every node, so showing a node replaces whatever any other node
     * had shown.
     */
    static protected Box m_editor = null;
    /**
     * Shared by all nodes; it is attached to the first invoker only and refilled on each later
     * show.
     */
    static protected PopupMenu m_popMenu = null;
    
    static {
        m_popMenu = new PopupMenu();
    }

    /**
     * Implements the TreeNode interface method getChildAt(int).
     */
    public TreeNode getChildAt(int childIndex) {
        // Children that are not TreeNodes, such as text nodes, are skipped, so the index counts
        // TreeNode children only, matching getChildCount().
        Node n = null;
        for (int i = 0, k = 0; n == null && i < super.getLength(); i++)
            if (item(i) instanceof TreeNode && k++ == childIndex)
                n = item(i);
        if (n instanceof TreeNode) 
            return (TreeNode) n;
	else 
            return null;
    }

    /**
     * Implements the TreeNode interface method getChildCount().
     */
    public int getChildCount() {
        int count = 0;
        for (int i = 0; i < super.getLength(); i++)
            if (item(i) instanceof TreeNode) count++;
        return count;
    }

    /**
     * Implements the TreeNode interface method getParent().
     */
    public TreeNode getParent() { 
	// Throws ClassCastException if the parent node does not implement TreeNode.
	return (TreeNode) getParentNode(); 
    }

    /**
     * Implements the TreeNode interface method getIndex(TreeNode).
     */
    public int getIndex(TreeNode child) {
        // NOT IMPLEMENTED
        return -1;
    }

    /**
     * Implements the TreeNode interface method children().
     */
    public Enumeration children() {
        throw new RuntimeException("not implemented");
    }
 
    /**
     * Used to show the contents and attributes of this ElementNode.
     */
    public void showEdit(JComponent c) {
        // The previous editor must be removed first or the container would collect one box per
        // selection.
        if (m_editor != null) {
            c.remove(m_editor);
        }
        m_editor = new Box(BoxLayout.Y_AXIS);
        // The container is expected to use a BorderLayout, since the box goes into its center
        // region.
        c.add(m_editor, "Center");

        m_editor.add(new JLabel(this.getNodeName()));
        m_editor.add(new JLabel("   "));
        
        Box attrPanel = Box.createVerticalBox();
        attrPanel.setVisible(true);

        m_editor.add(attrPanel);

        NamedNodeMap attrs = getAttributes();
        // Each attribute gets one row with its name on the left and its value on the right.
        for (int i = 0; i < attrs.getLength(); i++) {

            String nodeName = attrs.item(i).getNodeName();
            String nodeValue = attrs.item(i).getNodeValue();

            JComponent key = new JLabel(nodeName);
            JTextComponent value;
            
            // short values get a single-line field, long ones a wrapping text area
            if (nodeValue.length() < 31) {
                value = new JTextField(nodeValue);
            } else {
                // One row per 61 characters, rounded up by one: a 130-character value gets 3 rows.
                int rows = nodeValue.length() / 61 + 1;
                value = new JTextArea(nodeValue, rows, 32);
                ((JTextArea) value).setColumns(30);
                ((JTextArea) value).setLineWrap(true);
                ((JTextArea) value).setWrapStyleWord(true);
            }
            
            // Swing clamps alignment to the range 0 to 1, so this acts as right alignment.
            value.setAlignmentX(4.0F);
            value.setText(nodeValue);

            key.setVisible(true);
            value.setVisible(true);

            JPanel tmpPanel = new JPanel(new BorderLayout());
            tmpPanel.setBorder(new EtchedBorder(EtchedBorder.RAISED));

            tmpPanel.add(key, "West");
            tmpPanel.add(value, "East");
            tmpPanel.add(new JLabel("     "), "Center");
            attrPanel.add(tmpPanel);
        }
        // Lays out and repaints the container so the new editor is shown at once.
        c.updateUI();        
    }
    
    /**
     * Displays the popup menu
     */
    public void showPopupMenu(Component invoker, int x, int y) {
        // add the menu to the caller
        if (m_popMenu.getParent() == null) {
            // After the first call the menu stays on that first invoker; later invokers only
            // supply the position.
            invoker.add(m_popMenu);
        } else {
            // Clears the previous node's items so only the items of the node now showing appear.
            m_popMenu.removeAll();
        }
        // Subclasses override this to put their own items on the shared menu.
        createMenuItems();
        m_popMenu.show(invoker, x, y);
    }
    
    /**
     * Used to handle menu events
     */
    public void actionPerformed(ActionEvent event) {
        System.out.println("In action performed of class : " + this.getClass().toString());
    }
    
    /**
     * Used to create the menu items
     */
    protected void createMenuItems() {
        MenuItem item = null;
        item = new MenuItem("Dummy");
        m_popMenu.add(item);
        item.addActionListener(this);
    }
    
    /**
     * Used to find all strings associated with this node.
     */
    public Vector getStrings() {
        // Returns null, not an empty Vector; callers must check for null.
        return null;
    }
    
}
