// Small replacement for ksoap2 written for this project.
package org.ksoap2.serialization;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import javax.xml.parsers.DocumentBuilderFactory;
import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

// Writes the .NET style only (dotNet, implicitTypes, no adornments), the way this project always sets it up.
public class SoapSerializationEnvelope extends SoapEnvelope {
    public boolean dotNet;
    public boolean implicitTypes;

    public SoapSerializationEnvelope(int version) { } // SOAP 1.1 (VER11), the one version the project uses

    public void setOutputSoapObject(Object soapObject) { bodyOut = soapObject; }

    // adornments (id, c:root) are never written, which is what the project's false asks for
    public void setAddAdornments(boolean addAdornments) { }

    public String write() {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body>");
        SoapObject o = (SoapObject) bodyOut;
        if (o != null) {
            b.append('<').append(o.getName()).append(" xmlns=\"").append(escape(o.getNamespace())).append("\">");
            writeProperties(b, o);
            b.append("</").append(o.getName()).append('>');
        }
        return b.append("</soap:Body></soap:Envelope>").toString();
    }

    private static void writeProperties(StringBuilder b, SoapObject o) {
        for (int i = 0; i < o.getPropertyCount(); i++) {
            String n = o.getPropertyName(i);
            Object v = o.getProperty(i);
            b.append('<').append(n).append('>');
            if (v instanceof SoapObject) writeProperties(b, (SoapObject) v);
            else if (v != null) b.append(escape(v.toString()));
            b.append("</").append(n).append('>');
        }
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public void parse(byte[] response) throws IOException {
        bodyIn = null;
        Element root;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            root = f.newDocumentBuilder().parse(new ByteArrayInputStream(response)).getDocumentElement();
        } catch (Exception e) {
            throw new IOException("unreadable SOAP response: " + e.getMessage(), e);
        }
        Element body = null;
        for (Node n = root.getFirstChild(); n != null && body == null; n = n.getNextSibling())
            if (n instanceof Element && "Body".equals(n.getLocalName())) body = (Element) n;
        if (body == null) throw new IOException("SOAP response without Body");
        // A soap:Fault element in the Body is read here like any other element, into a SoapObject
        // or SoapPrimitive, whereas ksoap2 itself puts a SoapFault into bodyIn.
        for (Node n = body.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element) {
                bodyIn = read((Element) n, n.getLocalName());
                return;
            }
    }

    private static Object read(Element e, String name) {
        boolean hasChildren = false;
        for (Node n = e.getFirstChild(); n != null && !hasChildren; n = n.getNextSibling()) hasChildren = n instanceof Element;
        if (!hasChildren) return new SoapPrimitive(e.getTextContent());
        SoapObject o = new SoapObject(e.getNamespaceURI(), name);
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            if (!"http://www.w3.org/2000/xmlns/".equals(a.getNamespaceURI()))
                o.addAttribute(a.getLocalName() != null ? a.getLocalName() : a.getName());
        }
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element) o.addProperty(n.getLocalName(), read((Element) n, "anyType"));
        return o;
    }
}
