/*
 * Stand-in for the starcore scripting runtime (package com.calnotro.www.starcore), which no
 * package registry serves. Only what the library calls is here, doing its work in memory.
 */
package com.calnotro.www.starcore;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** A service group: prints, makes buffers, and builds services from description texts. */
public class StarSrvGroupClass {

    public void _Print(String text) {
        System.out.println(text);
    }

    public void _PrintError(int level, String text) {
        System.err.println("[" + level + "] " + text);
    }

    public StarBinBufClass _NewBinBuf() {
        return new StarBinBufClass();
    }

    /**
     * Builds a service from a description: every element under object is a class named by its
     * tag, whose Class attribute names its parent class; the names under function are the
     * functions that the class declares.
     */
    public StarServiceClass _ImportServiceFromXmlBuf(String description) {
        StarServiceClass service = new StarServiceClass(this);
        Element root;
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(description.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        } catch (Exception e) {
            _PrintError(1, "description is not valid: " + e);
            return null;
        }
        Element objectList = (Element) root.getElementsByTagName("object").item(0);
        java.util.Map<StarObjectClass, String> parents = new java.util.HashMap<>();
        for (Node n = objectList.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element))
                continue;
            Element e = (Element) n;
            StarObjectClass cls = new StarObjectClass(service, e.getAttribute("ID"), e.getTagName());
            for (Node part = e.getFirstChild(); part != null; part = part.getNextSibling())
                if (part instanceof Element && ((Element) part).getTagName().equals("function"))
                    for (Node f = part.getFirstChild(); f != null; f = f.getNextSibling())
                        if (f instanceof Element)
                            cls.declaredFunctions.add(((Element) f).getTagName());
            service.classes.put(e.getTagName(), cls);
            service.objects.put(e.getAttribute("ID"), cls);
            parents.put(cls, e.getAttribute("Class"));
        }
        parents.forEach((cls, parent) -> cls.classObject = service.classes.get(parent));
        return service;
    }
}
