/*
 * STAND-IN for the maker's ADI rule engine (com.evtario.adimanager.AdiManager), which can't be had. It
 * decides whether a content store accepts an asset: every string expression of the rule set (read through
 * AdiMgrDB) must hold for the asset's ADI metadata. The metadata of an asset are the AMS attributes and
 * App_Data name/value pairs of the package's own Metadata and of the Asset element whose AMS Asset_ID is the
 * asset id (and of the assets that hold it); the asset's own values come first.
 */
package com.evtario.adimanager;

import com.dormebex.openstream.PropagationModule.StringOperator;
import com.evtario.adimanager.dao.AdiMgrDB;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class AdiManager
{
    private final Node adi;

    /** @param adi the package's parsed ADI document (or its ADI element) */
    public AdiManager(Node adi)
    {
        this.adi = adi;
    }

    public boolean checkAcceptAsset(int ruleSetId, String assetId) throws Exception
    {
        List<AdiMgrDB.Expression> rules = AdiMgrDB.getInstance().getRuleSet(ruleSetId);
        if (rules == null)
            throw new Exception("no routing rule set " + ruleSetId);
        if (adi == null)
            throw new Exception("no ADI document");
        Element root = adi instanceof Document ? ((Document) adi).getDocumentElement() : (Element) adi;
        List<String[]> meta = new ArrayList<String[]>();
        Element asset = findAsset(root, assetId);
        if (asset == null)
            throw new Exception("asset " + assetId + " is not in the ADI document");
        for (Node n = asset; n instanceof Element; n = n.getParentNode())
            collect(child((Element) n, "Metadata"), meta);
        for (AdiMgrDB.Expression rule : rules)
            if (!holds(rule, values(meta, rule.name)))
                return false;
        return true;
    }

    private static boolean holds(AdiMgrDB.Expression rule, List<String> values)
    {
        String want = rule.value == null ? "" : rule.value;
        switch (rule.operator)
        {
            case StringOperator._ISEMPTY:
                for (String v : values)
                    if (v.trim().length() > 0)
                        return false;
                return true;
            case StringOperator._NOTEQUAL:
                for (String v : values)
                    if (v.equalsIgnoreCase(want))
                        return false;
                return true;
            case StringOperator._DOESNOTCONTAIN:
                for (String v : values)
                    if (v.toLowerCase().contains(want.toLowerCase()))
                        return false;
                return true;
            default:
                for (String v : values)
                    if (matches(rule.operator, v, want))
                        return true;
                return false;
        }
    }

    private static boolean matches(int operator, String v, String want)
    {
        switch (operator)
        {
            case StringOperator._EQUAL:
                return v.equalsIgnoreCase(want);
            case StringOperator._CONTAINS:
                return v.toLowerCase().contains(want.toLowerCase());
            case StringOperator._MATCHES:
                return Pattern.matches(want, v);
            case StringOperator._STARTSWITH:
                return v.toLowerCase().startsWith(want.toLowerCase());
            case StringOperator._ENDSWITH:
                return v.toLowerCase().endsWith(want.toLowerCase());
            case StringOperator._MEMBEROF:
                for (String member : want.split(","))
                    if (member.trim().equalsIgnoreCase(v.trim()))
                        return true;
                return false;
            default:
                throw new IllegalArgumentException("unknown operator " + operator);
        }
    }

    private static List<String> values(List<String[]> meta, String name)
    {
        List<String> values = new ArrayList<String>();
        for (String[] pair : meta)
            if (pair[0].equalsIgnoreCase(name))
                values.add(pair[1]);
        return values;
    }

    /** The Asset element whose own Metadata/AMS has this Asset_ID; the ADI element itself for the package's id. */
    private static Element findAsset(Element e, String assetId)
    {
        Element ams = child(child(e, "Metadata"), "AMS");
        if (ams != null && assetId.equals(ams.getAttribute("Asset_ID")))
            return e;
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && "Asset".equals(n.getNodeName()))
            {
                Element found = findAsset((Element) n, assetId);
                if (found != null)
                    return found;
            }
        return null;
    }

    private static void collect(Element metadata, List<String[]> meta)
    {
        if (metadata == null)
            return;
        for (Node n = metadata.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (!(n instanceof Element))
                continue;
            Element e = (Element) n;
            if ("AMS".equals(e.getNodeName()))
            {
                NamedNodeMap attrs = e.getAttributes();
                for (int i = 0; i < attrs.getLength(); i++)
                    meta.add(new String[] { attrs.item(i).getNodeName(), attrs.item(i).getNodeValue() });
            }
            else if ("App_Data".equals(e.getNodeName()))
                meta.add(new String[] { e.getAttribute("Name"), e.getAttribute("Value") });
        }
    }

    private static Element child(Element e, String name)
    {
        if (e == null)
            return null;
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && name.equals(n.getNodeName()))
                return (Element) n;
        return null;
    }
}
