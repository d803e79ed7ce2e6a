/*
 * Builds the A3 message beans and wraps them as top-level XML elements for JAXB. Each
 * create...Type method returns a new bean with every field still null. Each @XmlElementDecl method
 * pairs a bean with one of the QName constants so it can be marshalled as a root element.
 * Registering this class is how a JAXB context learns which root element name maps to which bean
 * type. ContentInfoType gets a bean factory but no element declaration, so it can appear only as a
 * child of a ContentList, never as a document root.
 */
package com.dormebex.openstream.ngod.a3.v2_0.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Object factory for the A3 types
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _GetTransferStatus_QNAME = new QName("", "GetTransferStatus");
    private final static QName _GetVolumeInfo_QNAME = new QName("", "GetVolumeInfo");
    private final static QName _ExposeResponse_QNAME = new QName("", "ExposeResponse");
    private final static QName _GetContentInfo_QNAME = new QName("", "GetContentInfo");
    private final static QName _GetContentChecksum_QNAME = new QName("", "GetContentChecksum");
    private final static QName _DeleteContent_QNAME = new QName("", "DeleteContent");
    private final static QName _ContentChecksum_QNAME = new QName("", "ContentChecksum");
    private final static QName _ContentList_QNAME = new QName("", "ContentList");
    private final static QName _CancelTransfer_QNAME = new QName("", "CancelTransfer");
    private final static QName _TransferContent_QNAME = new QName("", "TransferContent");
    private final static QName _ExposeContent_QNAME = new QName("", "ExposeContent");
    private final static QName _TransferStatus_QNAME = new QName("", "TransferStatus");
    private final static QName _VolumeInfo_QNAME = new QName("", "VolumeInfo");
    
    /**
     * Plain bean factories: nothing is set, so attributes marked required stay null until the
     * caller fills them before marshalling.
     */
    public CancelTransferType createCancelTransferType() {
        return new CancelTransferType();
    }
    
    public GetTransferStatusType createGetTransferStatusType() {
        return new GetTransferStatusType();
    }
    
    public GetVolumeInfoType createGetVolumeInfoType() {
        return new GetVolumeInfoType();
    }
    
    public TransferContentType createTransferContentType() {
        return new TransferContentType();
    }
    
    public DeleteContentType createDeleteContentType() {
        return new DeleteContentType();
    }
    
    public GetContentInfoType createGetContentInfoType() {
        return new GetContentInfoType();
    }
    
    public ExposeContentType createExposeContentType() {
        return new ExposeContentType();
    }
    
    public TransferStatusType createTransferStatusType() {
        return new TransferStatusType();
    }
    
    public GetContentChecksumType createGetContentChecksumType() {
        return new GetContentChecksumType();
    }

    public ExposeResponseType createExposeResponseType() {
        return new ExposeResponseType();
    }

    public ContentChecksumType createContentChecksumType() {
        return new ContentChecksumType();
    }
    
    public ContentListType createContentListType() {
        return new ContentListType();
    }
    
    public VolumeInfoType createVolumeInfoType() {
        return new VolumeInfoType();
    }
    
    /**
     * The only bean here without a matching QName constant or element method, since ContentInfo is
     * used solely as a nested element.
     */
    public ContentInfoType createContentInfoType() {
        return new ContentInfoType();
    }
    
    /**
     * Wraps a bean so it marshals under the GetTransferStatus root element. The same pattern
     * repeats for every element method below.
     */
    @XmlElementDecl(namespace = "", name = "GetTransferStatus")
    public JAXBElement<GetTransferStatusType> createGetTransferStatus(GetTransferStatusType value) {
        // The null scope marks the declaration as global rather than local to an enclosing type.
        // For example, marshalling createGetTransferStatus(bean) writes a GetTransferStatus
        // element whose content comes from the bean.
        return new JAXBElement<GetTransferStatusType>(_GetTransferStatus_QNAME, GetTransferStatusType.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "GetVolumeInfo")
    public JAXBElement<GetVolumeInfoType> createGetVolumeInfo(GetVolumeInfoType value) {
        return new JAXBElement<GetVolumeInfoType>(_GetVolumeInfo_QNAME, GetVolumeInfoType.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "ExposeResponse")
    public JAXBElement<ExposeResponseType> createExposeResponse(ExposeResponseType value) {
        return new JAXBElement<ExposeResponseType>(_ExposeResponse_QNAME, ExposeResponseType.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "GetContentInfo")
    public JAXBElement<GetContentInfoType> createGetContentInfo(GetContentInfoType value) {
        return new JAXBElement<GetContentInfoType>(_GetContentInfo_QNAME, GetContentInfoType.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "GetContentChecksum")
    public JAXBElement<GetContentChecksumType> createGetContentChecksum(GetContentChecksumType value) {
        return new JAXBElement<GetContentChecksumType>(_GetContentChecksum_QNAME, GetContentChecksumType.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "DeleteContent")
    public JAXBElement<DeleteContentType> createDeleteContent(DeleteContentType value) {
        return new JAXBElement<DeleteContentType>(_DeleteContent_QNAME, DeleteContentType.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "ContentChecksum")
    public JAXBElement<ContentChecksumType> createContentChecksum(ContentChecksumType value) {
        return new JAXBElement<ContentChecksumType>(_ContentChecksum_QNAME, ContentChecksumType.class, null, value);
    }

    /**
     * A ContentList root carries its ContentInfo entries as children, because ContentInfo has no
     * root declaration of its own.
     */
    @XmlElementDecl(namespace = "", name = "ContentList")
    public JAXBElement<ContentListType> createContentList(ContentListType value) {
        return new JAXBElement<ContentListType>(_ContentList_QNAME, ContentListType.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "CancelTransfer")
    public JAXBElement<CancelTransferType> createCancelTransfer(CancelTransferType value) {
        return new JAXBElement<CancelTransferType>(_CancelTransfer_QNAME, CancelTransferType.class, null, value);
    }
    
    @XmlElementDecl(namespace = "", name = "TransferContent")
    public JAXBElement<TransferContentType> createTransferContent(TransferContentType value) {
        return new JAXBElement<TransferContentType>(_TransferContent_QNAME, TransferContentType.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "ExposeContent")
    public JAXBElement<ExposeContentType> createExposeContent(ExposeContentType value) {
        return new JAXBElement<ExposeContentType>(_ExposeContent_QNAME, ExposeContentType.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "TransferStatus")
    public JAXBElement<TransferStatusType> createTransferStatus(TransferStatusType value) {
        return new JAXBElement<TransferStatusType>(_TransferStatus_QNAME, TransferStatusType.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "VolumeInfo")
    public JAXBElement<VolumeInfoType> createVolumeInfo(VolumeInfoType value) {
        // JAXBElement keeps a reference to the given bean rather than a copy, so changes made to
        // the bean after wrapping still appear when the element is marshalled.
        return new JAXBElement<VolumeInfoType>(_VolumeInfo_QNAME, VolumeInfoType.class, null, value);
    }
}
