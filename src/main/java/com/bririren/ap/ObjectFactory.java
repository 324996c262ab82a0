package com.bririren.ap;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.bririren.ap package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
	private final static QName _MultiTableImportByteArray_QNAME = new QName(
			"", "byteArray");
	/**
	 * Only the ImportSipXml scope uses "data". Like byteArray and return, it has no namespace, so
	 * the child is written without a prefix even when its parent is qualified.
	 */
	private final static QName _ImportSipXmlData_QNAME = new QName("", "data");
	private final static QName _GetOracleCachedRowSetByteArrayResponseReturn_QNAME = new QName(
			"", "return");

	private final static QName _TracePrepareResponse_QNAME = new QName(
			"http://ap.bririren.com/", "tracePrepareResponse");
	/**
	 * The local part keeps the underscore, "fGet_WSTYPE", even though the Java type is FGetWSTYPE.
	 * XML names are compared exactly, so normalising this string to match the class name would
	 * produce an element the other side does not expect.
	 */
	private final static QName _FGetWSTYPE_QNAME = new QName(
			"http://ap.bririren.com/", "fGet_WSTYPE");
	private final static QName _AcknowledgeTaskResponse_QNAME = new QName(
			"http://ap.bririren.com/", "acknowledgeTaskResponse");
	private final static QName _UpdateMasterDetailResponse_QNAME = new QName(
			"http://ap.bririren.com/", "updateMasterDetailResponse");
	private final static QName _ImportMasterItem_QNAME = new QName(
			"http://ap.bririren.com/", "importMasterItem");
	private final static QName _PushEntitiesStream_QNAME = new QName(
			"http://ap.bririren.com/", "pushEntitiesStream");
	private final static QName _SendMail_QNAME = new QName("http://ap.bririren.com/",
			"sendMail");
	private final static QName _CopyDocResponse_QNAME = new QName(
			"http://ap.bririren.com/", "copyDocResponse");
	private final static QName _TraceQtydtl_QNAME = new QName(
			"http://ap.bririren.com/", "traceQtydtl");
	private final static QName _BomLogic_QNAME = new QName("http://ap.bririren.com/",
			"bomLogic");
	private final static QName _GetDocLocNoResponse_QNAME = new QName(
			"http://ap.bririren.com/", "getDocLocNoResponse");
	private final static QName _UpdateTree2Response_QNAME = new QName(
			"http://ap.bririren.com/", "updateTree2Response");
	private final static QName _StkqtyPrepare_QNAME = new QName(
			"http://ap.bririren.com/", "stkqtyPrepare");
	private final static QName _GetMarkingIdResponse_QNAME = new QName(
			"http://ap.bririren.com/", "getMarkingIdResponse");
	private final static QName _AssignUserToNode_QNAME = new QName(
			"http://ap.bririren.com/", "assignUserToNode");
	private final static QName _GetStkIdResponse_QNAME = new QName(
			"http://ap.bririren.com/", "getStkIdResponse");
	private final static QName _EdiAppleStk_QNAME = new QName(
			"http://ap.bririren.com/", "ediAppleStk");
	private final static QName _SvActionResponse_QNAME = new QName(
			"http://ap.bririren.com/", "svActionResponse");
	private final static QName _CheckinRefresh_QNAME = new QName(
			"http://ap.bririren.com/", "checkinRefresh");
	private final static QName _BookplanResponse_QNAME = new QName(
			"http://ap.bririren.com/", "bookplanResponse");
	/**
	 * The spelling "attachSucessResponse" is the element name itself. Correcting it here without
	 * correcting the annotation and the peer that sends the element would break matching.
	 */
	private final static QName _AttachSucessResponse_QNAME = new QName(
			"http://ap.bririren.com/", "attachSucessResponse");
	private final static QName _PullJasperPrintStream_QNAME = new QName(
			"http://ap.bririren.com/", "pullJasperPrintStream");
	private final static QName _GetVipPointsResponse_QNAME = new QName(
			"http://ap.bririren.com/", "getVipPointsResponse");
	private final static QName _AcknowledgeTask_QNAME = new QName(
			"http://ap.bririren.com/", "acknowledgeTask");
	private final static QName _CheckLoginResponse_QNAME = new QName(
			"http://ap.bririren.com/", "checkLoginResponse");
	private final static QName _CheckSiteVersion_QNAME = new QName(
			"http://ap.bririren.com/", "checkSiteVersion");
	private final static QName _DeleteEpbshlInfoResponse_QNAME = new QName(
			"http://ap.bririren.com/", "deleteEpbshlInfoResponse");
	private final static QName _StktakestartResponse_QNAME = new QName(
			"http://ap.bririren.com/", "stktakestartResponse");
	/**
	 * The element name is "fTrans_CheckResponse", with an underscore that the class
	 * FTransCheckResponse does not have. It must stay in step with the request name
	 * "fTrans_Check", which carries the same underscore.
	 */
	private final static QName _FTransCheckResponse_QNAME = new QName(
			"http://ap.bririren.com/", "fTrans_CheckResponse");
	private final static QName _EdiAppleSales_QNAME = new QName(
			"http://ap.bririren.com/", "ediAppleSales");
	private final static QName _PosGenInvtakeResponse_QNAME = new QName(
			"http://ap.bririren.com/", "posGenInvtakeResponse");
	private final static QName _EpbFullSynDataResponse_QNAME = new QName(
			"http://ap.bririren.com/", "epbFullSynDataResponse");
	private final static QName _InvDateAdjResponse_QNAME = new QName(
			"http://ap.bririren.com/", "invDateAdjResponse");
	private final static QName _UpdateMasterDetail_QNAME = new QName(
			"http://ap.bririren.com/", "updateMasterDetail");
	private final static QName _BatchRunProcedure_QNAME = new QName(
			"http://ap.bririren.com/", "batchRunProcedure");
	private final static QName _CheckUnpostItem_QNAME = new QName(
			"http://ap.bririren.com/", "checkUnpostItem");
	private final static QName _ShoprepPrepare_QNAME = new QName(
			"http://ap.bririren.com/", "shoprepPrepare");
	private final static QName _SynTableSiteFunction_QNAME = new QName(
			"http://ap.bririren.com/", "synTableSiteFunction");
	private final static QName _CheckLogin_QNAME = new QName(
			"http://ap.bririren.com/", "checkLogin");
	private final static QName _AssignUserToTaskResponse_QNAME = new QName(
			"http://ap.bririren.com/", "assignUserToTaskResponse");
	private final static QName _LinkSitePosResponse_QNAME = new QName(
			"http://ap.bririren.com/", "linkSitePosResponse");
	private final static QName _OinvStatus_QNAME = new QName(
			"http://ap.bririren.com/", "oinvStatus");
	private final static QName _AttachSucess_QNAME = new QName(
			"http://ap.bririren.com/", "attachSucess");
	private final static QName _DuplicateDoc_QNAME = new QName(
			"http://ap.bririren.com/", "duplicateDoc");
	private final static QName _DocAllocateSuppResponse_QNAME = new QName(
			"http://ap.bririren.com/", "docAllocateSuppResponse");
	private final static QName _PushDocumentEntitiesStreamResponse_QNAME = new QName(
			"http://ap.bririren.com/", "pushDocumentEntitiesStreamResponse");
	private final static QName _CompleteNode_QNAME = new QName(
			"http://ap.bririren.com/", "completeNode");
	private final static QName _CopyDoc_QNAME = new QName("http://ap.bririren.com/",
			"copyDoc");
	private final static QName _PushFlatEntitiesStreamResponse_QNAME = new QName(
			"http://ap.bririren.com/", "pushFlatEntitiesStreamResponse");
	private final static QName _AddDashBoard_QNAME = new QName(
			"http://ap.bririren.com/", "addDashBoard");
	private final static QName _BomLogicResponse_QNAME = new QName(
			"http://ap.bririren.com/", "bomLogicResponse");
	private final static QName _DocumentLogicResponse_QNAME = new QName(
			"http://ap.bririren.com/", "documentLogicResponse");
	private final static QName _ImportEntitiesStream_QNAME = new QName(
			"http://ap.bririren.com/", "importEntitiesStream");
	private final static QName _UpdateMasterDetailCheckOutResponse_QNAME = new QName(
			"http://ap.bririren.com/", "updateMasterDetailCheckOutResponse");
	/**
	 * This name starts with a capital M, "MultiTableImportResponse", unlike almost every other
	 * element here, which starts in lower case. XML names are case-sensitive, so
	 * "multiTableImportResponse" would be a different element.
	 */
	private final static QName _MultiTableImportResponse_QNAME = new QName(
			"http://ap.bririren.com/", "MultiTableImportResponse");
	private final static QName _ExportSipXmlDoc_QNAME = new QName(
			"http://ap.bririren.com/", "exportSipXmlDoc");
	private final static QName _EpbLinepayExResponse_QNAME = new QName(
			"http://ap.bririren.com/", "epbLinepayExResponse");
	private final static QName _WoWipClrResponse_QNAME = new QName(
			"http://ap.bririren.com/", "woWipClrResponse");
	private final static QName _GetDocResponse_QNAME = new QName(
			"http://ap.bririren.com/", "getDocResponse");
	private final static QName _SmsSendResponse_QNAME = new QName(
			"http://ap.bririren.com/", "smsSendResponse");
	private final static QName _SmsSend_QNAME = new QName("http://ap.bririren.com/",
			"smsSend");
	private final static QName _GetVipPoints_QNAME = new QName(
			"http://ap.bririren.com/", "getVipPoints");
	private final static QName _CheckInResponse_QNAME = new QName(
			"http://ap.bririren.com/", "checkInResponse");
	private final static QName _SotraceGenMps_QNAME = new QName(
			"http://ap.bririren.com/", "sotraceGenMps");
	private final static QName _EdiAppleStkResponse_QNAME = new QName(
			"http://ap.bririren.com/", "ediAppleStkResponse");
	private final static QName _PpAction_QNAME = new QName("http://ap.bririren.com/",
			"ppAction");
	private final static QName _HeaderInsert_QNAME = new QName(
			"http://ap.bririren.com/", "headerInsert");
	private final static QName _MrpshortageGenPr_QNAME = new QName(
			"http://ap.bririren.com/", "mrpshortageGenPr");
	private final static QName _InsertCheckOutResponse_QNAME = new QName(
			"http://ap.bririren.com/", "insertCheckOutResponse");
	private final static QName _InsertTransLine_QNAME = new QName(
			"http://ap.bririren.com/", "insertTransLine");
	private final static QName _GetDoc_QNAME = new QName("http://ap.bririren.com/",
			"getDoc");
	private final static QName _StktakelockmapResponse_QNAME = new QName(
			"http://ap.bririren.com/", "stktakelockmapResponse");
	private final static QName _SmsQueryBalance_QNAME = new QName(
			"http://ap.bririren.com/", "smsQueryBalance");
	private final static QName _DoclineCompleteResponse_QNAME = new QName(
			"http://ap.bririren.com/", "doclineCompleteResponse");
	private final static QName _ShoptakePrepare_QNAME = new QName(
			"http://ap.bririren.com/", "shoptakePrepare");
	private final static QName _RunProcedureResponse_QNAME = new QName(
			"http://ap.bririren.com/", "runProcedureResponse");
	private final static QName _InsertTransLineResponse_QNAME = new QName(
			"http://ap.bririren.com/", "insertTransLineResponse");
	/**
	 * The element name is spelled "detachSucess" and is matched exactly as written.
	 */
	private final static QName _DetachSucess_QNAME = new QName(
			"http://ap.bririren.com/", "detachSucess");
	private final static QName _ImportMasterItemResponse_QNAME = new QName(
			"http://ap.bririren.com/", "importMasterItemResponse");
	private final static QName _DeleteOrg_QNAME = new QName(
			"http://ap.bririren.com/", "deleteOrg");
	private final static QName _EpbInvSharingGen_QNAME = new QName(
			"http://ap.bririren.com/", "epbInvSharingGen");
	private final static QName _ImportSipXml_QNAME = new QName(
			"http://ap.bririren.com/", "importSipXml");
	private final static QName _UpdateWorkFlow2Response_QNAME = new QName(
			"http://ap.bririren.com/", "updateWorkFlow2Response");
	private final static QName _PullJasperPrintStreamResponse_QNAME = new QName(
			"http://ap.bririren.com/", "pullJasperPrintStreamResponse");
	private final static QName _EpbInvSharingGenResponse_QNAME = new QName(
			"http://ap.bririren.com/", "epbInvSharingGenResponse");
	private final static QName _LinkSitePos_QNAME = new QName(
			"http://ap.bririren.com/", "linkSitePos");
	private final static QName _AllocateDefSuppResponse_QNAME = new QName(
			"http://ap.bririren.com/", "allocateDefSuppResponse");
	private final static QName _StartWFResponse_QNAME = new QName(
			"http://ap.bririren.com/", "startWFResponse");
	private final static QName _UpdateResponse_QNAME = new QName(
			"http://ap.bririren.com/", "updateResponse");
	private final static QName _PosGenInvtake_QNAME = new QName(
			"http://ap.bririren.com/", "posGenInvtake");
	private final static QName _PushEntitiesStreamResponse_QNAME = new QName(
			"http://ap.bririren.com/", "pushEntitiesStreamResponse");
	private final static QName _GetVoutypeSeqResponse_QNAME = new QName(
			"http://ap.bririren.com/", "getVoutypeSeqResponse");
	private final static QName _GetOracleCachedRowSetByteArray_QNAME = new QName(
			"http://ap.bririren.com/", "getOracleCachedRowSetByteArray");
	private final static QName _EpbDocExportResponse_QNAME = new QName(
			"http://ap.bririren.com/", "epbDocExportResponse");
	private final static QName _SynTaxInvToSiteResponse_QNAME = new QName(
			"http://ap.bririren.com/", "synTaxInvToSiteResponse");
	private final static QName _ImportSalesmasGenerateDoc_QNAME = new QName(
			"http://ap.bririren.com/", "importSalesmasGenerateDoc");
	private final static QName _GetDocOrgNo_QNAME = new QName(
			"http://ap.bririren.com/", "getDocOrgNo");
	private final static QName _SotraceGenMpsResponse_QNAME = new QName(
			"http://ap.bririren.com/", "sotraceGenMpsResponse");
	/**
	 * The constant holds the plain local part "delete". It is one of the few elements whose name
	 * is a single common word, so it must not be confused with deleteOrg, deleteStk or
	 * deleteEpbshlInfo, which each have their own constant.
	 */
	private final static QName _Delete_QNAME = new QName("http://ap.bririren.com/",
			"delete");
	/**
	 * The constant holds the plain local part "insert". It is distinct from insertCheckOut and
	 * insertTransLine.
	 */
	private final static QName _Insert_QNAME = new QName("http://ap.bririren.com/",
			"insert");
	private final static QName _AcknowledgeNode_QNAME = new QName(
			"http://ap.bririren.com/", "acknowledgeNode");
	private final static QName _CustomPushEntitiesStream_QNAME = new QName(
			"http://ap.bririren.com/", "customPushEntitiesStream");
	private final static QName _DocAllocateSupp_QNAME = new QName(
			"http://ap.bririren.com/", "docAllocateSupp");
	private final static QName _CheckinRefreshResponse_QNAME = new QName(
			"http://ap.bririren.com/", "checkinRefreshResponse");
	private final static QName _SetDocNumSettingResponse_QNAME = new QName(
			"http://ap.bririren.com/", "setDocNumSettingResponse");
	private final static QName _CompleteTask_QNAME = new QName(
			"http://ap.bririren.com/", "completeTask");
	private final static QName _DuplicateDocResponse_QNAME = new QName(
			"http://ap.bririren.com/", "duplicateDocResponse");
	private final static QName _RunProcedure_QNAME = new QName(
			"http://ap.bririren.com/", "runProcedure");
	private final static QName _CommonWsInterface_QNAME = new QName(
			"http://ap.bririren.com/", "commonWsInterface");
	private final static QName _CustomPushEntitiesStreamResponse_QNAME = new QName(
			"http://ap.bririren.com/", "customPushEntitiesStreamResponse");
	private final static QName _SoGenMps_QNAME = new QName(
			"http://ap.bririren.com/", "soGenMps");
	private final static QName _ShoprepPrepareResponse_QNAME = new QName(
			"http://ap.bririren.com/", "shoprepPrepareResponse");
	private final static QName _GetAccId_QNAME = new QName(
			"http://ap.bririren.com/", "getAccId");
	private final static QName _DeleteStkResponse_QNAME = new QName(
			"http://ap.bririren.com/", "deleteStkResponse");
	private final static QName _SmsKickResponse_QNAME = new QName(
			"http://ap.bririren.com/", "smsKickResponse");
	private final static QName _BatchRunProcedureResponse_QNAME = new QName(
			"http://ap.bririren.com/", "batchRunProcedureResponse");
	/**
	 * The capitalised local part "Exception" is the XML element name. Its annotation on
	 * createException(Exception) repeats the same capital E.
	 */
	private final static QName _Exception_QNAME = new QName(
			"http://ap.bririren.com/", "Exception");
	private final static QName _PushDocumentEntitiesStream_QNAME = new QName(
			"http://ap.bririren.com/", "pushDocumentEntitiesStream");
	private final static QName _TinyWizard_QNAME = new QName(
			"http://ap.bririren.com/", "tinyWizard");
	private final static QName _SoGenMpsResponse_QNAME = new QName(
			"http://ap.bririren.com/", "soGenMpsResponse");
	private final static QName _PushFlatEntitiesStream_QNAME = new QName(
			"http://ap.bririren.com/", "pushFlatEntitiesStream");
	/**
	 * The element name is spelled "docmentAction". It is matched exactly, like every other local
	 * part.
	 */
	private final static QName _DocmentAction_QNAME = new QName(
			"http://ap.bririren.com/", "docmentAction");
	private final static QName _ExportSipXml_QNAME = new QName(
			"http://ap.bririren.com/", "exportSipXml");
	private final static QName _DocumentRefreshResponse_QNAME = new QName(
			"http://ap.bririren.com/", "documentRefreshResponse");
	private final static QName _GetRecKey_QNAME = new QName(
			"http://ap.bririren.com/", "getRecKey");
	private final static QName _GetStkqtyInfoResponse_QNAME = new QName(
			"http://ap.bririren.com/", "getStkqtyInfoResponse");
	private final static QName _SetDocNumSetting_QNAME = new QName(
			"http://ap.bririren.com/", "setDocNumSetting");
	private final static QName _GetStkId_QNAME = new QName(
			"http://ap.bririren.com/", "getStkId");
	/**
	 * The element name is spelled "detachSucessResponse" and must equal the annotation on
	 * createDetachSucessResponse(DetachSucessResponse).
	 */
	private final static QName _DetachSucessResponse_QNAME = new QName(
			"http://ap.bririren.com/", "detachSucessResponse");
	private final static QName _UpdateMasterDetailCheckOut_QNAME = new QName(
			"http://ap.bririren.com/", "updateMasterDetailCheckOut");
	private final static QName _WoGenWpoResponse_QNAME = new QName(
			"http://ap.bririren.com/", "woGenWpoResponse");
	private final static QName _AcknowledgeNodeResponse_QNAME = new QName(
			"http://ap.bririren.com/", "acknowledgeNodeResponse");
	private final static QName _PullRowSetStreamResponse_QNAME = new QName(
			"http://ap.bririren.com/", "pullRowSetStreamResponse");
	private final static QName _EpbAppleCareJsonEx_QNAME = new QName(
			"http://ap.bririren.com/", "epbAppleCareJsonEx");
	private final static QName _PullRowSetStream_QNAME = new QName(
			"http://ap.bririren.com/", "pullRowSetStream");
	/**
	 * The element name is spelled "generatWFResponse", as is the class GeneratWFResponse.
	 */
	private final static QName _GeneratWFResponse_QNAME = new QName(
			"http://ap.bririren.com/", "generatWFResponse");
	private final static QName _DocGenDocResponse_QNAME = new QName(
			"http://ap.bririren.com/", "docGenDocResponse");
	/**
	 * "updateWorkFlow2" is separate from "updateWorkFlow". Only the version with 2 has a scoped
	 * byteArray declaration.
	 */
	private final static QName _UpdateWorkFlow2_QNAME = new QName(
			"http://ap.bririren.com/", "updateWorkFlow2");
	private final static QName _EpbDocExport_QNAME = new QName(
			"http://ap.bririren.com/", "epbDocExport");
	private final static QName _FATestDBResponse_QNAME = new QName(
			"http://ap.bririren.com/", "fATestDBResponse");
	private final static QName _GetOracleCachedRowSetByteArrayResponse_QNAME = new QName(
			"http://ap.bririren.com/", "getOracleCachedRowSetByteArrayResponse");
	private final static QName _Bookplan_QNAME = new QName(
			"http://ap.bririren.com/", "bookplan");
	private final static QName _SynTableSiteFunctionResponse_QNAME = new QName(
			"http://ap.bririren.com/", "synTableSiteFunctionResponse");
	private final static QName _FAVersion_QNAME = new QName(
			"http://ap.bririren.com/", "fAVersion");
	private final static QName _UpdateWorkFlow_QNAME = new QName(
			"http://ap.bririren.com/", "updateWorkFlow");
	private final static QName _VipcardAction_QNAME = new QName(
			"http://ap.bririren.com/", "vipcardAction");
	private final static QName _CheckOutResponse_QNAME = new QName(
			"http://ap.bririren.com/", "checkOutResponse");
	private final static QName _CheckSiteVersionResponse_QNAME = new QName(
			"http://ap.bririren.com/", "checkSiteVersionResponse");
	private final static QName _DocumentRefresh_QNAME = new QName(
			"http://ap.bririren.com/", "documentRefresh");
	private final static QName _EpbLinepayEx_QNAME = new QName(
			"http://ap.bririren.com/", "epbLinepayEx");
	/**
	 * "updateTree2" is separate from "updateTree". Only the version with 2 has a scoped byteArray
	 * declaration.
	 */
	private final static QName _UpdateTree2_QNAME = new QName(
			"http://ap.bririren.com/", "updateTree2");
	private final static QName _SynTaxInvToSite_QNAME = new QName(
			"http://ap.bririren.com/", "synTaxInvToSite");
	/**
	 * The wire name is "updateB2bRemarkResponse", with a lower-case b after the 2. The Java class
	 * is UpdateB2BRemarkResponse. Only this string and the matching annotation decide what appears
	 * in the XML.
	 */
	private final static QName _UpdateB2BRemarkResponse_QNAME = new QName(
			"http://ap.bririren.com/", "updateB2bRemarkResponse");
	private final static QName _ImportSipXmlResponse_QNAME = new QName(
			"http://ap.bririren.com/", "importSipXmlResponse");
	private final static QName _ShoptakePrepareResponse_QNAME = new QName(
			"http://ap.bririren.com/", "shoptakePrepareResponse");
	/**
	 * The trailing 2 is part of the XML name. "updateMasterDetailCheckOut2" and
	 * "updateMasterDetailCheckOut" are different elements, and only the version with 2 declares a
	 * byteArray child.
	 */
	private final static QName _UpdateMasterDetailCheckOut2_QNAME = new QName(
			"http://ap.bririren.com/", "updateMasterDetailCheckOut2");
	private final static QName _GetAccIdResponse_QNAME = new QName(
			"http://ap.bririren.com/", "getAccIdResponse");
	private final static QName _MrpshortageGenPrResponse_QNAME = new QName(
			"http://ap.bririren.com/", "mrpshortageGenPrResponse");
	private final static QName _StkqtyPrepareResponse_QNAME = new QName(
			"http://ap.bririren.com/", "stkqtyPrepareResponse");
	private final static QName _EdiAppleSalesResponse_QNAME = new QName(
			"http://ap.bririren.com/", "ediAppleSalesResponse");
	private final static QName _FATestDB_QNAME = new QName(
			"http://ap.bririren.com/", "fATestDB");
	private final static QName _GenDoc_QNAME = new QName("http://ap.bririren.com/",
			"genDoc");
	private final static QName _GetDocNumSettingResponse_QNAME = new QName(
			"http://ap.bririren.com/", "getDocNumSettingResponse");
	private final static QName _WoGenWpo_QNAME = new QName("http://ap.bririren.com/",
			"woGenWpo");
	private final static QName _DeleteOrgResponse_QNAME = new QName(
			"http://ap.bririren.com/", "deleteOrgResponse");
	private final static QName _DeleteResponse_QNAME = new QName(
			"http://ap.bririren.com/", "deleteResponse");
	private final static QName _AddDashBoardResponse_QNAME = new QName(
			"http://ap.bririren.com/", "addDashBoardResponse");
	private final static QName _GetManyRecKey_QNAME = new QName(
			"http://ap.bririren.com/", "getManyRecKey");
	private final static QName _ExportSipXmlResponse_QNAME = new QName(
			"http://ap.bririren.com/", "exportSipXmlResponse");
	private final static QName _VipcardActionResponse_QNAME = new QName(
			"http://ap.bririren.com/", "vipcardActionResponse");
	private final static QName _CopyRole_QNAME = new QName("http://ap.bririren.com/",
			"copyRole");
	private final static QName _UpdateWorkFlowResponse_QNAME = new QName(
			"http://ap.bririren.com/", "updateWorkFlowResponse");
	private final static QName _PpActionResponse_QNAME = new QName(
			"http://ap.bririren.com/", "ppActionResponse");
	private final static QName _StartWF_QNAME = new QName("http://ap.bririren.com/",
			"startWF");
	private final static QName _AssignUserToNodeResponse_QNAME = new QName(
			"http://ap.bririren.com/", "assignUserToNodeResponse");
	private final static QName _UpdateTree_QNAME = new QName(
			"http://ap.bririren.com/", "updateTree");
	private final static QName _ImportDocumentResponse_QNAME = new QName(
			"http://ap.bririren.com/", "importDocumentResponse");
	private final static QName _DeleteEpbshlInfo_QNAME = new QName(
			"http://ap.bririren.com/", "deleteEpbshlInfo");
	private final static QName _TinyWizardResponse_QNAME = new QName(
			"http://ap.bririren.com/", "tinyWizardResponse");
	private final static QName _EpbFullSynData_QNAME = new QName(
			"http://ap.bririren.com/", "epbFullSynData");
	private final static QName _DocumentLogic_QNAME = new QName(
			"http://ap.bririren.com/", "documentLogic");
	private final static QName _DocGenDoc_QNAME = new QName(
			"http://ap.bririren.com/", "docGenDoc");
	private final static QName _ImportDocument_QNAME = new QName(
			"http://ap.bririren.com/", "importDocument");
	private final static QName _ImportEntitiesStreamResponse_QNAME = new QName(
			"http://ap.bririren.com/", "importEntitiesStreamResponse");
	private final static QName _CheckIn_QNAME = new QName("http://ap.bririren.com/",
			"checkIn");
	/**
	 * The element name "fTrans_Site_Check" has two underscores that the Java type FTransSiteCheck
	 * drops. Both must remain for the annotation on createFTransSiteCheck(FTransSiteCheck) to
	 * match.
	 */
	private final static QName _FTransSiteCheck_QNAME = new QName(
			"http://ap.bririren.com/", "fTrans_Site_Check");
	/**
	 * The wire name is "updateB2bRemark", with a lower-case b. The class name UpdateB2BRemark
	 * capitalises it, so the Java name cannot be used to rebuild this string.
	 */
	private final static QName _UpdateB2BRemark_QNAME = new QName(
			"http://ap.bririren.com/", "updateB2bRemark");
	private final static QName _DoclineComplete_QNAME = new QName(
			"http://ap.bririren.com/", "doclineComplete");
	private final static QName _TraceQtydtlResponse_QNAME = new QName(
			"http://ap.bririren.com/", "traceQtydtlResponse");
	private final static QName _InvDateAdj_QNAME = new QName(
			"http://ap.bririren.com/", "invDateAdj");
	private final static QName _CompleteNodeResponse_QNAME = new QName(
			"http://ap.bririren.com/", "completeNodeResponse");
	private final static QName _InsertCheckOut_QNAME = new QName(
			"http://ap.bririren.com/", "insertCheckOut");
	private final static QName _InsertResponse_QNAME = new QName(
			"http://ap.bririren.com/", "insertResponse");
	private final static QName _GetVoutypeSeq_QNAME = new QName(
			"http://ap.bririren.com/", "getVoutypeSeq");
	private final static QName _UpdateMasterDetailCheckOut2Response_QNAME = new QName(
			"http://ap.bririren.com/", "updateMasterDetailCheckOut2Response");
	private final static QName _AssignUserToTask_QNAME = new QName(
			"http://ap.bririren.com/", "assignUserToTask");
	private final static QName _UpdateTreeResponse_QNAME = new QName(
			"http://ap.bririren.com/", "updateTreeResponse");
	private final static QName _WoWipClr_QNAME = new QName("http://ap.bririren.com/",
			"woWipClr");
	private final static QName _ImportSalesmasGenerateDocResponse_QNAME = new QName(
			"http://ap.bririren.com/", "importSalesmasGenerateDocResponse");
	private final static QName _UpdateMasterDetail2Response_QNAME = new QName(
			"http://ap.bririren.com/", "updateMasterDetail2Response");
	/**
	 * The element name keeps its capital M, "MultiTableImport". Its byteArray child is declared
	 * separately, scoped to MultiTableImport, with the empty namespace.
	 */
	private final static QName _MultiTableImport_QNAME = new QName(
			"http://ap.bririren.com/", "MultiTableImport");
	/**
	 * The element name is spelled "generatWF", as is the class GeneratWF.
	 */
	private final static QName _GeneratWF_QNAME = new QName(
			"http://ap.bririren.com/", "generatWF");
	/**
	 * "updateMasterDetail2" and "updateMasterDetail" are separate elements. Only the version with
	 * 2 has a scoped byteArray declaration.
	 */
	private final static QName _UpdateMasterDetail2_QNAME = new QName(
			"http://ap.bririren.com/", "updateMasterDetail2");
	private final static QName _GetRecKeyResponse_QNAME = new QName(
			"http://ap.bririren.com/", "getRecKeyResponse");
	private final static QName _GetDocOrgNoResponse_QNAME = new QName(
			"http://ap.bririren.com/", "getDocOrgNoResponse");
	private final static QName _SvAction_QNAME = new QName(
			"http://ap.bririren.com/", "svAction");
	private final static QName _FAVersionResponse_QNAME = new QName(
			"http://ap.bririren.com/", "fAVersionResponse");
	private final static QName _GetStkqtyInfo_QNAME = new QName(
			"http://ap.bririren.com/", "getStkqtyInfo");
	private final static QName _GetDocNumSetting_QNAME = new QName(
			"http://ap.bririren.com/", "getDocNumSetting");
	private final static QName _TracePrepare_QNAME = new QName(
			"http://ap.bririren.com/", "tracePrepare");
	private final static QName _EpbAppleCareJsonExResponse_QNAME = new QName(
			"http://ap.bririren.com/", "epbAppleCareJsonExResponse");
	private final static QName _HeaderInsertResponse_QNAME = new QName(
			"http://ap.bririren.com/", "headerInsertResponse");
	private final static QName _CommonWsInterfaceResponse_QNAME = new QName(
			"http://ap.bririren.com/", "commonWsInterfaceResponse");
	/**
	 * The element name "fTrans_Site_CheckResponse" keeps both underscores of its request element.
	 */
	private final static QName _FTransSiteCheckResponse_QNAME = new QName(
			"http://ap.bririren.com/", "fTrans_Site_CheckResponse");
	private final static QName _CheckOut_QNAME = new QName("http://ap.bririren.com/",
			"checkOut");
	private final static QName _CreateFPeriodResponse_QNAME = new QName(
			"http://ap.bririren.com/", "createFPeriodResponse");
	private final static QName _SetUserPwdResponse_QNAME = new QName(
			"http://ap.bririren.com/", "setUserPwdResponse");
	private final static QName _CreateFPeriod_QNAME = new QName(
			"http://ap.bririren.com/", "createFPeriod");
	private final static QName _GetMarkingId_QNAME = new QName(
			"http://ap.bririren.com/", "getMarkingId");
	private final static QName _OinvStatusResponse_QNAME = new QName(
			"http://ap.bririren.com/", "oinvStatusResponse");
	private final static QName _Stktakestart_QNAME = new QName(
			"http://ap.bririren.com/", "stktakestart");
	private final static QName _GetDocLocNo_QNAME = new QName(
			"http://ap.bririren.com/", "getDocLocNo");
	private final static QName _GetManyRecKeyResponse_QNAME = new QName(
			"http://ap.bririren.com/", "getManyRecKeyResponse");
	private final static QName _SetUserPwd_QNAME = new QName(
			"http://ap.bririren.com/", "setUserPwd");
	/**
	 * The constant holds the plain local part "update". It is distinct from updateTree,
	 * updateTree2, updateWorkFlow, updateWorkFlow2 and the updateMasterDetail variants.
	 */
	private final static QName _Update_QNAME = new QName("http://ap.bririren.com/",
			"update");
	private final static QName _GenDocResponse_QNAME = new QName(
			"http://ap.bririren.com/", "genDocResponse");
	private final static QName _Stktakelockmap_QNAME = new QName(
			"http://ap.bririren.com/", "stktakelockmap");
	private final static QName _GetVectorsByteArrayResponse_QNAME = new QName(
			"http://ap.bririren.com/", "getVectorsByteArrayResponse");
	private final static QName _GetVectorsByteArray_QNAME = new QName(
			"http://ap.bririren.com/", "getVectorsByteArray");
	private final static QName _SmsKick_QNAME = new QName("http://ap.bririren.com/",
			"smsKick");
	private final static QName _SmsQueryBalanceResponse_QNAME = new QName(
			"http://ap.bririren.com/", "smsQueryBalanceResponse");
	private final static QName _DeleteStk_QNAME = new QName(
			"http://ap.bririren.com/", "deleteStk");
	private final static QName _AllocateDefSupp_QNAME = new QName(
			"http://ap.bririren.com/", "allocateDefSupp");
	/**
	 * The response keeps the "docmentActionResponse" spelling of its request element.
	 */
	private final static QName _DocmentActionResponse_QNAME = new QName(
			"http://ap.bririren.com/", "docmentActionResponse");
	/**
	 * The element name is "fTrans_Check". The underscore is part of the XML name even though
	 * FTransCheck has none.
	 */
	private final static QName _FTransCheck_QNAME = new QName(
			"http://ap.bririren.com/", "fTrans_Check");
	private final static QName _CheckUnpostItemResponse_QNAME = new QName(
			"http://ap.bririren.com/", "checkUnpostItemResponse");
	private final static QName _CompleteTaskResponse_QNAME = new QName(
			"http://ap.bririren.com/", "completeTaskResponse");
	private final static QName _CopyRoleResponse_QNAME = new QName(
			"http://ap.bririren.com/", "copyRoleResponse");
	private final static QName _ExportSipXmlDocResponse_QNAME = new QName(
			"http://ap.bririren.com/", "exportSipXmlDocResponse");
	private final static QName _SendMailResponse_QNAME = new QName(
			"http://ap.bririren.com/", "sendMailResponse");
	/**
	 * Like its request, this response name keeps the underscore, "fGet_WSTYPEResponse". The Java
	 * name FGetWSTYPEResponse drops it.
	 */
	private final static QName _FGetWSTYPEResponse_QNAME = new QName(
			"http://ap.bririren.com/", "fGet_WSTYPEResponse");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.bririren.ap
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link DetachSucessResponse }
	 * 
	 */
	public DetachSucessResponse createDetachSucessResponse() {
		// Each no-argument factory returns a new instance on every call and never returns null or
		// a shared object. The caller owns the result and may fill it before wrapping it with the
		// one-argument overload of the same name.
		return new DetachSucessResponse();
	}

	/**
	 * Create an instance of {@link UpdateMasterDetailCheckOut }
	 * 
	 */
	public UpdateMasterDetailCheckOut createUpdateMasterDetailCheckOut() {
		return new UpdateMasterDetailCheckOut();
	}

	/**
	 * Create an instance of {@link GetStkId }
	 * 
	 */
	public GetStkId createGetStkId() {
		return new GetStkId();
	}

	/**
	 * Create an instance of {@link PullRowSetStreamResponse }
	 * 
	 */
	public PullRowSetStreamResponse createPullRowSetStreamResponse() {
		return new PullRowSetStreamResponse();
	}

	/**
	 * Create an instance of {@link EpbAppleCareJsonEx }
	 * 
	 */
	public EpbAppleCareJsonEx createEpbAppleCareJsonEx() {
		return new EpbAppleCareJsonEx();
	}

	/**
	 * Create an instance of {@link WoGenWpoResponse }
	 * 
	 */
	public WoGenWpoResponse createWoGenWpoResponse() {
		return new WoGenWpoResponse();
	}

	/**
	 * Create an instance of {@link AcknowledgeNodeResponse }
	 * 
	 */
	public AcknowledgeNodeResponse createAcknowledgeNodeResponse() {
		return new AcknowledgeNodeResponse();
	}

	/**
	 * Create an instance of {@link GeneratWFResponse }
	 * 
	 */
	public GeneratWFResponse createGeneratWFResponse() {
		return new GeneratWFResponse();
	}

	/**
	 * Create an instance of {@link PullRowSetStream }
	 * 
	 */
	public PullRowSetStream createPullRowSetStream() {
		return new PullRowSetStream();
	}

	/**
	 * Create an instance of {@link Bookplan }
	 * 
	 */
	public Bookplan createBookplan() {
		return new Bookplan();
	}

	/**
	 * Create an instance of {@link DocGenDocResponse }
	 * 
	 */
	public DocGenDocResponse createDocGenDocResponse() {
		return new DocGenDocResponse();
	}

	/**
	 * Create an instance of {@link UpdateWorkFlow2 }
	 * 
	 */
	public UpdateWorkFlow2 createUpdateWorkFlow2() {
		return new UpdateWorkFlow2();
	}

	/**
	 * Create an instance of {@link EpbDocExport }
	 * 
	 */
	public EpbDocExport createEpbDocExport() {
		return new EpbDocExport();
	}

	/**
	 * Create an instance of {@link FATestDBResponse }
	 * 
	 */
	public FATestDBResponse createFATestDBResponse() {
		return new FATestDBResponse();
	}

	/**
	 * Create an instance of {@link GetOracleCachedRowSetByteArrayResponse }
	 * 
	 */
	public GetOracleCachedRowSetByteArrayResponse createGetOracleCachedRowSetByteArrayResponse() {
		return new GetOracleCachedRowSetByteArrayResponse();
	}

	/**
	 * Create an instance of {@link FAVersion }
	 * 
	 */
	public FAVersion createFAVersion() {
		return new FAVersion();
	}

	/**
	 * Create an instance of {@link UpdateWorkFlow }
	 * 
	 */
	public UpdateWorkFlow createUpdateWorkFlow() {
		return new UpdateWorkFlow();
	}

	/**
	 * Create an instance of {@link SynTableSiteFunctionResponse }
	 * 
	 */
	public SynTableSiteFunctionResponse createSynTableSiteFunctionResponse() {
		return new SynTableSiteFunctionResponse();
	}

	/**
	 * Create an instance of {@link CheckOutResponse }
	 * 
	 */
	public CheckOutResponse createCheckOutResponse() {
		return new CheckOutResponse();
	}

	/**
	 * Create an instance of {@link CheckSiteVersionResponse }
	 * 
	 */
	public CheckSiteVersionResponse createCheckSiteVersionResponse() {
		return new CheckSiteVersionResponse();
	}

	/**
	 * Create an instance of {@link VipcardAction }
	 * 
	 */
	public VipcardAction createVipcardAction() {
		return new VipcardAction();
	}

	/**
	 * Create an instance of {@link DocumentRefresh }
	 * 
	 */
	public DocumentRefresh createDocumentRefresh() {
		return new DocumentRefresh();
	}

	/**
	 * Create an instance of {@link UpdateB2BRemarkResponse }
	 * 
	 */
	public UpdateB2BRemarkResponse createUpdateB2BRemarkResponse() {
		return new UpdateB2BRemarkResponse();
	}

	/**
	 * Create an instance of {@link ImportSipXmlResponse }
	 * 
	 */
	public ImportSipXmlResponse createImportSipXmlResponse() {
		return new ImportSipXmlResponse();
	}

	/**
	 * Create an instance of {@link EpbLinepayEx }
	 * 
	 */
	public EpbLinepayEx createEpbLinepayEx() {
		return new EpbLinepayEx();
	}

	/**
	 * Create an instance of {@link UpdateTree2 }
	 * 
	 */
	public UpdateTree2 createUpdateTree2() {
		return new UpdateTree2();
	}

	/**
	 * Create an instance of {@link SynTaxInvToSite }
	 * 
	 */
	public SynTaxInvToSite createSynTaxInvToSite() {
		return new SynTaxInvToSite();
	}

	/**
	 * Create an instance of {@link GetAccIdResponse }
	 * 
	 */
	public GetAccIdResponse createGetAccIdResponse() {
		return new GetAccIdResponse();
	}

	/**
	 * Create an instance of {@link MrpshortageGenPrResponse }
	 * 
	 */
	public MrpshortageGenPrResponse createMrpshortageGenPrResponse() {
		return new MrpshortageGenPrResponse();
	}

	/**
	 * Create an instance of {@link StkqtyPrepareResponse }
	 * 
	 */
	public StkqtyPrepareResponse createStkqtyPrepareResponse() {
		return new StkqtyPrepareResponse();
	}

	/**
	 * Create an instance of {@link EdiAppleSalesResponse }
	 * 
	 */
	public EdiAppleSalesResponse createEdiAppleSalesResponse() {
		return new EdiAppleSalesResponse();
	}

	/**
	 * Create an instance of {@link FATestDB }
	 * 
	 */
	public FATestDB createFATestDB() {
		return new FATestDB();
	}

	/**
	 * Create an instance of {@link ShoptakePrepareResponse }
	 * 
	 */
	public ShoptakePrepareResponse createShoptakePrepareResponse() {
		return new ShoptakePrepareResponse();
	}

	/**
	 * Create an instance of {@link UpdateMasterDetailCheckOut2 }
	 * 
	 */
	public UpdateMasterDetailCheckOut2 createUpdateMasterDetailCheckOut2() {
		return new UpdateMasterDetailCheckOut2();
	}

	/**
	 * Create an instance of {@link GetDocNumSettingResponse }
	 * 
	 */
	public GetDocNumSettingResponse createGetDocNumSettingResponse() {
		return new GetDocNumSettingResponse();
	}

	/**
	 * Create an instance of {@link GenDoc }
	 * 
	 */
	public GenDoc createGenDoc() {
		return new GenDoc();
	}

	/**
	 * Create an instance of {@link ExportSipXmlResponse }
	 * 
	 */
	public ExportSipXmlResponse createExportSipXmlResponse() {
		return new ExportSipXmlResponse();
	}

	/**
	 * Create an instance of {@link VipcardActionResponse }
	 * 
	 */
	public VipcardActionResponse createVipcardActionResponse() {
		return new VipcardActionResponse();
	}

	/**
	 * Create an instance of {@link WoGenWpo }
	 * 
	 */
	public WoGenWpo createWoGenWpo() {
		return new WoGenWpo();
	}

	/**
	 * Create an instance of {@link DeleteOrgResponse }
	 * 
	 */
	public DeleteOrgResponse createDeleteOrgResponse() {
		return new DeleteOrgResponse();
	}

	/**
	 * Create an instance of {@link DeleteResponse }
	 * 
	 */
	public DeleteResponse createDeleteResponse() {
		return new DeleteResponse();
	}

	/**
	 * Create an instance of {@link AddDashBoardResponse }
	 * 
	 */
	public AddDashBoardResponse createAddDashBoardResponse() {
		return new AddDashBoardResponse();
	}

	/**
	 * Create an instance of {@link GetManyRecKey }
	 * 
	 */
	public GetManyRecKey createGetManyRecKey() {
		return new GetManyRecKey();
	}

	/**
	 * Create an instance of {@link StartWF }
	 * 
	 */
	public StartWF createStartWF() {
		return new StartWF();
	}

	/**
	 * Create an instance of {@link AssignUserToNodeResponse }
	 * 
	 */
	public AssignUserToNodeResponse createAssignUserToNodeResponse() {
		return new AssignUserToNodeResponse();
	}

	/**
	 * Create an instance of {@link UpdateTree }
	 * 
	 */
	public UpdateTree createUpdateTree() {
		return new UpdateTree();
	}

	/**
	 * Create an instance of {@link CopyRole }
	 * 
	 */
	public CopyRole createCopyRole() {
		return new CopyRole();
	}

	/**
	 * Create an instance of {@link UpdateWorkFlowResponse }
	 * 
	 */
	public UpdateWorkFlowResponse createUpdateWorkFlowResponse() {
		return new UpdateWorkFlowResponse();
	}

	/**
	 * Create an instance of {@link PpActionResponse }
	 * 
	 */
	public PpActionResponse createPpActionResponse() {
		return new PpActionResponse();
	}

	/**
	 * Create an instance of {@link ImportDocumentResponse }
	 * 
	 */
	public ImportDocumentResponse createImportDocumentResponse() {
		return new ImportDocumentResponse();
	}

	/**
	 * Create an instance of {@link DeleteEpbshlInfo }
	 * 
	 */
	public DeleteEpbshlInfo createDeleteEpbshlInfo() {
		return new DeleteEpbshlInfo();
	}

	/**
	 * Create an instance of {@link DocumentLogic }
	 * 
	 */
	public DocumentLogic createDocumentLogic() {
		return new DocumentLogic();
	}

	/**
	 * Create an instance of {@link DocGenDoc }
	 * 
	 */
	public DocGenDoc createDocGenDoc() {
		return new DocGenDoc();
	}

	/**
	 * Create an instance of {@link ImportDocument }
	 * 
	 */
	public ImportDocument createImportDocument() {
		return new ImportDocument();
	}

	/**
	 * Create an instance of {@link ImportEntitiesStreamResponse }
	 * 
	 */
	public ImportEntitiesStreamResponse createImportEntitiesStreamResponse() {
		return new ImportEntitiesStreamResponse();
	}

	/**
	 * Create an instance of {@link CheckIn }
	 * 
	 */
	public CheckIn createCheckIn() {
		return new CheckIn();
	}

	/**
	 * Create an instance of {@link FTransSiteCheck }
	 * 
	 */
	public FTransSiteCheck createFTransSiteCheck() {
		return new FTransSiteCheck();
	}

	/**
	 * Create an instance of {@link UpdateB2BRemark }
	 * 
	 */
	public UpdateB2BRemark createUpdateB2BRemark() {
		return new UpdateB2BRemark();
	}

	/**
	 * Create an instance of {@link TinyWizardResponse }
	 * 
	 */
	public TinyWizardResponse createTinyWizardResponse() {
		return new TinyWizardResponse();
	}

	/**
	 * Create an instance of {@link EpbFullSynData }
	 * 
	 */
	public EpbFullSynData createEpbFullSynData() {
		return new EpbFullSynData();
	}

	/**
	 * Create an instance of {@link InvDateAdj }
	 * 
	 */
	public InvDateAdj createInvDateAdj() {
		return new InvDateAdj();
	}

	/**
	 * Create an instance of {@link DoclineComplete }
	 * 
	 */
	public DoclineComplete createDoclineComplete() {
		return new DoclineComplete();
	}

	/**
	 * Create an instance of {@link TraceQtydtlResponse }
	 * 
	 */
	public TraceQtydtlResponse createTraceQtydtlResponse() {
		return new TraceQtydtlResponse();
	}

	/**
	 * Create an instance of {@link CompleteNodeResponse }
	 * 
	 */
	public CompleteNodeResponse createCompleteNodeResponse() {
		return new CompleteNodeResponse();
	}

	/**
	 * Create an instance of {@link InsertCheckOut }
	 * 
	 */
	public InsertCheckOut createInsertCheckOut() {
		return new InsertCheckOut();
	}

	/**
	 * Create an instance of {@link GetVoutypeSeq }
	 * 
	 */
	public GetVoutypeSeq createGetVoutypeSeq() {
		return new GetVoutypeSeq();
	}

	/**
	 * Create an instance of {@link UpdateMasterDetailCheckOut2Response }
	 * 
	 */
	public UpdateMasterDetailCheckOut2Response createUpdateMasterDetailCheckOut2Response() {
		return new UpdateMasterDetailCheckOut2Response();
	}

	/**
	 * Create an instance of {@link InsertResponse }
	 * 
	 */
	public InsertResponse createInsertResponse() {
		return new InsertResponse();
	}

	/**
	 * Create an instance of {@link AssignUserToTask }
	 * 
	 */
	public AssignUserToTask createAssignUserToTask() {
		return new AssignUserToTask();
	}

	/**
	 * Create an instance of {@link UpdateTreeResponse }
	 * 
	 */
	public UpdateTreeResponse createUpdateTreeResponse() {
		return new UpdateTreeResponse();
	}

	/**
	 * Create an instance of {@link WoWipClr }
	 * 
	 */
	public WoWipClr createWoWipClr() {
		return new WoWipClr();
	}

	/**
	 * Create an instance of {@link ImportSalesmasGenerateDocResponse }
	 * 
	 */
	public ImportSalesmasGenerateDocResponse createImportSalesmasGenerateDocResponse() {
		return new ImportSalesmasGenerateDocResponse();
	}

	/**
	 * Create an instance of {@link GetRecKeyResponse }
	 * 
	 */
	public GetRecKeyResponse createGetRecKeyResponse() {
		return new GetRecKeyResponse();
	}

	/**
	 * Create an instance of {@link GetDocOrgNoResponse }
	 * 
	 */
	public GetDocOrgNoResponse createGetDocOrgNoResponse() {
		return new GetDocOrgNoResponse();
	}

	/**
	 * Create an instance of {@link SvAction }
	 * 
	 */
	public SvAction createSvAction() {
		return new SvAction();
	}

	/**
	 * Create an instance of {@link UpdateMasterDetail2Response }
	 * 
	 */
	public UpdateMasterDetail2Response createUpdateMasterDetail2Response() {
		return new UpdateMasterDetail2Response();
	}

	/**
	 * Create an instance of {@link MultiTableImport }
	 * 
	 */
	public MultiTableImport createMultiTableImport() {
		// This returns an empty MultiTableImport. Its byteArray child is attached through the
		// scoped JAXBElement factory, createMultiTableImportByteArray(byte[]).
		return new MultiTableImport();
	}

	/**
	 * Create an instance of {@link GeneratWF }
	 * 
	 */
	public GeneratWF createGeneratWF() {
		return new GeneratWF();
	}

	/**
	 * Create an instance of {@link UpdateMasterDetail2 }
	 * 
	 */
	public UpdateMasterDetail2 createUpdateMasterDetail2() {
		return new UpdateMasterDetail2();
	}

	/**
	 * Create an instance of {@link GetDocNumSetting }
	 * 
	 */
	public GetDocNumSetting createGetDocNumSetting() {
		return new GetDocNumSetting();
	}

	/**
	 * Create an instance of {@link FAVersionResponse }
	 * 
	 */
	public FAVersionResponse createFAVersionResponse() {
		return new FAVersionResponse();
	}

	/**
	 * Create an instance of {@link GetStkqtyInfo }
	 * 
	 */
	public GetStkqtyInfo createGetStkqtyInfo() {
		return new GetStkqtyInfo();
	}

	/**
	 * Create an instance of {@link EpbAppleCareJsonExResponse }
	 * 
	 */
	public EpbAppleCareJsonExResponse createEpbAppleCareJsonExResponse() {
		return new EpbAppleCareJsonExResponse();
	}

	/**
	 * Create an instance of {@link HeaderInsertResponse }
	 * 
	 */
	public HeaderInsertResponse createHeaderInsertResponse() {
		return new HeaderInsertResponse();
	}

	/**
	 * Create an instance of {@link CommonWsInterfaceResponse }
	 * 
	 */
	public CommonWsInterfaceResponse createCommonWsInterfaceResponse() {
		return new CommonWsInterfaceResponse();
	}

	/**
	 * Create an instance of {@link FTransSiteCheckResponse }
	 * 
	 */
	public FTransSiteCheckResponse createFTransSiteCheckResponse() {
		return new FTransSiteCheckResponse();
	}

	/**
	 * Create an instance of {@link TracePrepare }
	 * 
	 */
	public TracePrepare createTracePrepare() {
		return new TracePrepare();
	}

	/**
	 * Create an instance of {@link CheckOut }
	 * 
	 */
	public CheckOut createCheckOut() {
		return new CheckOut();
	}

	/**
	 * Create an instance of {@link CreateFPeriod }
	 * 
	 */
	public CreateFPeriod createCreateFPeriod() {
		return new CreateFPeriod();
	}

	/**
	 * Create an instance of {@link GetMarkingId }
	 * 
	 */
	public GetMarkingId createGetMarkingId() {
		return new GetMarkingId();
	}

	/**
	 * Create an instance of {@link OinvStatusResponse }
	 * 
	 */
	public OinvStatusResponse createOinvStatusResponse() {
		return new OinvStatusResponse();
	}

	/**
	 * Create an instance of {@link Stktakestart }
	 * 
	 */
	public Stktakestart createStktakestart() {
		return new Stktakestart();
	}

	/**
	 * Create an instance of {@link CreateFPeriodResponse }
	 * 
	 */
	public CreateFPeriodResponse createCreateFPeriodResponse() {
		return new CreateFPeriodResponse();
	}

	/**
	 * Create an instance of {@link SetUserPwdResponse }
	 * 
	 */
	public SetUserPwdResponse createSetUserPwdResponse() {
		return new SetUserPwdResponse();
	}

	/**
	 * Create an instance of {@link GetDocLocNo }
	 * 
	 */
	public GetDocLocNo createGetDocLocNo() {
		return new GetDocLocNo();
	}

	/**
	 * Create an instance of {@link GetManyRecKeyResponse }
	 * 
	 */
	public GetManyRecKeyResponse createGetManyRecKeyResponse() {
		return new GetManyRecKeyResponse();
	}

	/**
	 * Create an instance of {@link SetUserPwd }
	 * 
	 */
	public SetUserPwd createSetUserPwd() {
		return new SetUserPwd();
	}

	/**
	 * Create an instance of {@link Update }
	 * 
	 */
	public Update createUpdate() {
		return new Update();
	}

	/**
	 * Create an instance of {@link GenDocResponse }
	 * 
	 */
	public GenDocResponse createGenDocResponse() {
		return new GenDocResponse();
	}

	/**
	 * Create an instance of {@link Stktakelockmap }
	 * 
	 */
	public Stktakelockmap createStktakelockmap() {
		return new Stktakelockmap();
	}

	/**
	 * Create an instance of {@link GetVectorsByteArrayResponse }
	 * 
	 */
	public GetVectorsByteArrayResponse createGetVectorsByteArrayResponse() {
		return new GetVectorsByteArrayResponse();
	}

	/**
	 * Create an instance of {@link GetVectorsByteArray }
	 * 
	 */
	public GetVectorsByteArray createGetVectorsByteArray() {
		return new GetVectorsByteArray();
	}

	/**
	 * Create an instance of {@link SmsKick }
	 * 
	 */
	public SmsKick createSmsKick() {
		return new SmsKick();
	}

	/**
	 * Create an instance of {@link SmsQueryBalanceResponse }
	 * 
	 */
	public SmsQueryBalanceResponse createSmsQueryBalanceResponse() {
		return new SmsQueryBalanceResponse();
	}

	/**
	 * Create an instance of {@link DeleteStk }
	 * 
	 */
	public DeleteStk createDeleteStk() {
		return new DeleteStk();
	}

	/**
	 * Create an instance of {@link DocmentActionResponse }
	 * 
	 */
	public DocmentActionResponse createDocmentActionResponse() {
		return new DocmentActionResponse();
	}

	/**
	 * Create an instance of {@link FTransCheck }
	 * 
	 */
	public FTransCheck createFTransCheck() {
		return new FTransCheck();
	}

	/**
	 * Create an instance of {@link AllocateDefSupp }
	 * 
	 */
	public AllocateDefSupp createAllocateDefSupp() {
		return new AllocateDefSupp();
	}

	/**
	 * Create an instance of {@link CopyRoleResponse }
	 * 
	 */
	public CopyRoleResponse createCopyRoleResponse() {
		return new CopyRoleResponse();
	}

	/**
	 * Create an instance of {@link CheckUnpostItemResponse }
	 * 
	 */
	public CheckUnpostItemResponse createCheckUnpostItemResponse() {
		return new CheckUnpostItemResponse();
	}

	/**
	 * Create an instance of {@link CompleteTaskResponse }
	 * 
	 */
	public CompleteTaskResponse createCompleteTaskResponse() {
		return new CompleteTaskResponse();
	}

	/**
	 * Create an instance of {@link ExportSipXmlDocResponse }
	 * 
	 */
	public ExportSipXmlDocResponse createExportSipXmlDocResponse() {
		return new ExportSipXmlDocResponse();
	}

	/**
	 * Create an instance of {@link SendMailResponse }
	 * 
	 */
	public SendMailResponse createSendMailResponse() {
		return new SendMailResponse();
	}

	/**
	 * Create an instance of {@link FGetWSTYPEResponse }
	 * 
	 */
	public FGetWSTYPEResponse createFGetWSTYPEResponse() {
		return new FGetWSTYPEResponse();
	}

	/**
	 * Create an instance of {@link FGetWSTYPE }
	 * 
	 */
	public FGetWSTYPE createFGetWSTYPE() {
		return new FGetWSTYPE();
	}

	/**
	 * Create an instance of {@link AcknowledgeTaskResponse }
	 * 
	 */
	public AcknowledgeTaskResponse createAcknowledgeTaskResponse() {
		return new AcknowledgeTaskResponse();
	}

	/**
	 * Create an instance of {@link UpdateMasterDetailResponse }
	 * 
	 */
	public UpdateMasterDetailResponse createUpdateMasterDetailResponse() {
		return new UpdateMasterDetailResponse();
	}

	/**
	 * Create an instance of {@link TracePrepareResponse }
	 * 
	 */
	public TracePrepareResponse createTracePrepareResponse() {
		return new TracePrepareResponse();
	}

	/**
	 * Create an instance of {@link SendMail }
	 * 
	 */
	public SendMail createSendMail() {
		return new SendMail();
	}

	/**
	 * Create an instance of {@link CopyDocResponse }
	 * 
	 */
	public CopyDocResponse createCopyDocResponse() {
		return new CopyDocResponse();
	}

	/**
	 * Create an instance of {@link TraceQtydtl }
	 * 
	 */
	public TraceQtydtl createTraceQtydtl() {
		return new TraceQtydtl();
	}

	/**
	 * Create an instance of {@link ImportMasterItem }
	 * 
	 */
	public ImportMasterItem createImportMasterItem() {
		return new ImportMasterItem();
	}

	/**
	 * Create an instance of {@link PushEntitiesStream }
	 * 
	 */
	public PushEntitiesStream createPushEntitiesStream() {
		return new PushEntitiesStream();
	}

	/**
	 * Create an instance of {@link StkqtyPrepare }
	 * 
	 */
	public StkqtyPrepare createStkqtyPrepare() {
		return new StkqtyPrepare();
	}

	/**
	 * Create an instance of {@link GetMarkingIdResponse }
	 * 
	 */
	public GetMarkingIdResponse createGetMarkingIdResponse() {
		return new GetMarkingIdResponse();
	}

	/**
	 * Create an instance of {@link BomLogic }
	 * 
	 */
	public BomLogic createBomLogic() {
		return new BomLogic();
	}

	/**
	 * Create an instance of {@link GetDocLocNoResponse }
	 * 
	 */
	public GetDocLocNoResponse createGetDocLocNoResponse() {
		return new GetDocLocNoResponse();
	}

	/**
	 * Create an instance of {@link UpdateTree2Response }
	 * 
	 */
	public UpdateTree2Response createUpdateTree2Response() {
		return new UpdateTree2Response();
	}

	/**
	 * Create an instance of {@link EdiAppleStk }
	 * 
	 */
	public EdiAppleStk createEdiAppleStk() {
		return new EdiAppleStk();
	}

	/**
	 * Create an instance of {@link SvActionResponse }
	 * 
	 */
	public SvActionResponse createSvActionResponse() {
		return new SvActionResponse();
	}

	/**
	 * Create an instance of {@link CheckinRefresh }
	 * 
	 */
	public CheckinRefresh createCheckinRefresh() {
		return new CheckinRefresh();
	}

	/**
	 * Create an instance of {@link BookplanResponse }
	 * 
	 */
	public BookplanResponse createBookplanResponse() {
		return new BookplanResponse();
	}

	/**
	 * Create an instance of {@link AssignUserToNode }
	 * 
	 */
	public AssignUserToNode createAssignUserToNode() {
		return new AssignUserToNode();
	}

	/**
	 * Create an instance of {@link GetStkIdResponse }
	 * 
	 */
	public GetStkIdResponse createGetStkIdResponse() {
		return new GetStkIdResponse();
	}

	/**
	 * Create an instance of {@link GetVipPointsResponse }
	 * 
	 */
	public GetVipPointsResponse createGetVipPointsResponse() {
		return new GetVipPointsResponse();
	}

	/**
	 * Create an instance of {@link AttachSucessResponse }
	 * 
	 */
	public AttachSucessResponse createAttachSucessResponse() {
		return new AttachSucessResponse();
	}

	/**
	 * Create an instance of {@link PullJasperPrintStream }
	 * 
	 */
	public PullJasperPrintStream createPullJasperPrintStream() {
		return new PullJasperPrintStream();
	}

	/**
	 * Create an instance of {@link FTransCheckResponse }
	 * 
	 */
	public FTransCheckResponse createFTransCheckResponse() {
		return new FTransCheckResponse();
	}

	/**
	 * Create an instance of {@link EdiAppleSales }
	 * 
	 */
	public EdiAppleSales createEdiAppleSales() {
		return new EdiAppleSales();
	}

	/**
	 * Create an instance of {@link PosGenInvtakeResponse }
	 * 
	 */
	public PosGenInvtakeResponse createPosGenInvtakeResponse() {
		return new PosGenInvtakeResponse();
	}

	/**
	 * Create an instance of {@link AcknowledgeTask }
	 * 
	 */
	public AcknowledgeTask createAcknowledgeTask() {
		return new AcknowledgeTask();
	}

	/**
	 * Create an instance of {@link CheckLoginResponse }
	 * 
	 */
	public CheckLoginResponse createCheckLoginResponse() {
		return new CheckLoginResponse();
	}

	/**
	 * Create an instance of {@link CheckSiteVersion }
	 * 
	 */
	public CheckSiteVersion createCheckSiteVersion() {
		return new CheckSiteVersion();
	}

	/**
	 * Create an instance of {@link DeleteEpbshlInfoResponse }
	 * 
	 */
	public DeleteEpbshlInfoResponse createDeleteEpbshlInfoResponse() {
		return new DeleteEpbshlInfoResponse();
	}

	/**
	 * Create an instance of {@link StktakestartResponse }
	 * 
	 */
	public StktakestartResponse createStktakestartResponse() {
		return new StktakestartResponse();
	}

	/**
	 * Create an instance of {@link UpdateMasterDetail }
	 * 
	 */
	public UpdateMasterDetail createUpdateMasterDetail() {
		return new UpdateMasterDetail();
	}

	/**
	 * Create an instance of {@link EpbFullSynDataResponse }
	 * 
	 */
	public EpbFullSynDataResponse createEpbFullSynDataResponse() {
		return new EpbFullSynDataResponse();
	}

	/**
	 * Create an instance of {@link InvDateAdjResponse }
	 * 
	 */
	public InvDateAdjResponse createInvDateAdjResponse() {
		return new InvDateAdjResponse();
	}

	/**
	 * Create an instance of {@link BatchRunProcedure }
	 * 
	 */
	public BatchRunProcedure createBatchRunProcedure() {
		return new BatchRunProcedure();
	}

	/**
	 * Create an instance of {@link SynTableSiteFunction }
	 * 
	 */
	public SynTableSiteFunction createSynTableSiteFunction() {
		return new SynTableSiteFunction();
	}

	/**
	 * Create an instance of {@link CheckUnpostItem }
	 * 
	 */
	public CheckUnpostItem createCheckUnpostItem() {
		return new CheckUnpostItem();
	}

	/**
	 * Create an instance of {@link ShoprepPrepare }
	 * 
	 */
	public ShoprepPrepare createShoprepPrepare() {
		return new ShoprepPrepare();
	}

	/**
	 * Create an instance of {@link OinvStatus }
	 * 
	 */
	public OinvStatus createOinvStatus() {
		return new OinvStatus();
	}

	/**
	 * Create an instance of {@link AttachSucess }
	 * 
	 */
	public AttachSucess createAttachSucess() {
		return new AttachSucess();
	}

	/**
	 * Create an instance of {@link DuplicateDoc }
	 * 
	 */
	public DuplicateDoc createDuplicateDoc() {
		return new DuplicateDoc();
	}

	/**
	 * Create an instance of {@link CheckLogin }
	 * 
	 */
	public CheckLogin createCheckLogin() {
		return new CheckLogin();
	}

	/**
	 * Create an instance of {@link AssignUserToTaskResponse }
	 * 
	 */
	public AssignUserToTaskResponse createAssignUserToTaskResponse() {
		return new AssignUserToTaskResponse();
	}

	/**
	 * Create an instance of {@link LinkSitePosResponse }
	 * 
	 */
	public LinkSitePosResponse createLinkSitePosResponse() {
		return new LinkSitePosResponse();
	}

	/**
	 * Create an instance of {@link PushFlatEntitiesStreamResponse }
	 * 
	 */
	public PushFlatEntitiesStreamResponse createPushFlatEntitiesStreamResponse() {
		return new PushFlatEntitiesStreamResponse();
	}

	/**
	 * Create an instance of {@link DocAllocateSuppResponse }
	 * 
	 */
	public DocAllocateSuppResponse createDocAllocateSuppResponse() {
		return new DocAllocateSuppResponse();
	}

	/**
	 * Create an instance of {@link PushDocumentEntitiesStreamResponse }
	 * 
	 */
	public PushDocumentEntitiesStreamResponse createPushDocumentEntitiesStreamResponse() {
		return new PushDocumentEntitiesStreamResponse();
	}

	/**
	 * Create an instance of {@link CompleteNode }
	 * 
	 */
	public CompleteNode createCompleteNode() {
		return new CompleteNode();
	}

	/**
	 * Create an instance of {@link CopyDoc }
	 * 
	 */
	public CopyDoc createCopyDoc() {
		return new CopyDoc();
	}

	/**
	 * Create an instance of {@link ImportEntitiesStream }
	 * 
	 */
	public ImportEntitiesStream createImportEntitiesStream() {
		return new ImportEntitiesStream();
	}

	/**
	 * Create an instance of {@link UpdateMasterDetailCheckOutResponse }
	 * 
	 */
	public UpdateMasterDetailCheckOutResponse createUpdateMasterDetailCheckOutResponse() {
		return new UpdateMasterDetailCheckOutResponse();
	}

	/**
	 * Create an instance of {@link MultiTableImportResponse }
	 * 
	 */
	public MultiTableImportResponse createMultiTableImportResponse() {
		return new MultiTableImportResponse();
	}

	/**
	 * Create an instance of {@link AddDashBoard }
	 * 
	 */
	public AddDashBoard createAddDashBoard() {
		return new AddDashBoard();
	}

	/**
	 * Create an instance of {@link BomLogicResponse }
	 * 
	 */
	public BomLogicResponse createBomLogicResponse() {
		return new BomLogicResponse();
	}

	/**
	 * Create an instance of {@link DocumentLogicResponse }
	 * 
	 */
	public DocumentLogicResponse createDocumentLogicResponse() {
		return new DocumentLogicResponse();
	}

	/**
	 * Create an instance of {@link EpbLinepayExResponse }
	 * 
	 */
	public EpbLinepayExResponse createEpbLinepayExResponse() {
		return new EpbLinepayExResponse();
	}

	/**
	 * Create an instance of {@link ExportSipXmlDoc }
	 * 
	 */
	public ExportSipXmlDoc createExportSipXmlDoc() {
		return new ExportSipXmlDoc();
	}

	/**
	 * Create an instance of {@link SmsSendResponse }
	 * 
	 */
	public SmsSendResponse createSmsSendResponse() {
		return new SmsSendResponse();
	}

	/**
	 * Create an instance of {@link SmsSend }
	 * 
	 */
	public SmsSend createSmsSend() {
		return new SmsSend();
	}

	/**
	 * Create an instance of {@link WoWipClrResponse }
	 * 
	 */
	public WoWipClrResponse createWoWipClrResponse() {
		return new WoWipClrResponse();
	}

	/**
	 * Create an instance of {@link GetDocResponse }
	 * 
	 */
	public GetDocResponse createGetDocResponse() {
		return new GetDocResponse();
	}

	/**
	 * Create an instance of {@link SotraceGenMps }
	 * 
	 */
	public SotraceGenMps createSotraceGenMps() {
		return new SotraceGenMps();
	}

	/**
	 * Create an instance of {@link GetVipPoints }
	 * 
	 */
	public GetVipPoints createGetVipPoints() {
		return new GetVipPoints();
	}

	/**
	 * Create an instance of {@link CheckInResponse }
	 * 
	 */
	public CheckInResponse createCheckInResponse() {
		return new CheckInResponse();
	}

	/**
	 * Create an instance of {@link EdiAppleStkResponse }
	 * 
	 */
	public EdiAppleStkResponse createEdiAppleStkResponse() {
		return new EdiAppleStkResponse();
	}

	/**
	 * Create an instance of {@link HeaderInsert }
	 * 
	 */
	public HeaderInsert createHeaderInsert() {
		return new HeaderInsert();
	}

	/**
	 * Create an instance of {@link MrpshortageGenPr }
	 * 
	 */
	public MrpshortageGenPr createMrpshortageGenPr() {
		return new MrpshortageGenPr();
	}

	/**
	 * Create an instance of {@link InsertCheckOutResponse }
	 * 
	 */
	public InsertCheckOutResponse createInsertCheckOutResponse() {
		return new InsertCheckOutResponse();
	}

	/**
	 * Create an instance of {@link InsertTransLine }
	 * 
	 */
	public InsertTransLine createInsertTransLine() {
		return new InsertTransLine();
	}

	/**
	 * Create an instance of {@link GetDoc }
	 * 
	 */
	public GetDoc createGetDoc() {
		return new GetDoc();
	}

	/**
	 * Create an instance of {@link StktakelockmapResponse }
	 * 
	 */
	public StktakelockmapResponse createStktakelockmapResponse() {
		return new StktakelockmapResponse();
	}

	/**
	 * Create an instance of {@link SmsQueryBalance }
	 * 
	 */
	public SmsQueryBalance createSmsQueryBalance() {
		return new SmsQueryBalance();
	}

	/**
	 * Create an instance of {@link DoclineCompleteResponse }
	 * 
	 */
	public DoclineCompleteResponse createDoclineCompleteResponse() {
		return new DoclineCompleteResponse();
	}

	/**
	 * Create an instance of {@link ShoptakePrepare }
	 * 
	 */
	public ShoptakePrepare createShoptakePrepare() {
		return new ShoptakePrepare();
	}

	/**
	 * Create an instance of {@link RunProcedureResponse }
	 * 
	 */
	public RunProcedureResponse createRunProcedureResponse() {
		return new RunProcedureResponse();
	}

	/**
	 * Create an instance of {@link InsertTransLineResponse }
	 * 
	 */
	public InsertTransLineResponse createInsertTransLineResponse() {
		return new InsertTransLineResponse();
	}

	/**
	 * Create an instance of {@link DetachSucess }
	 * 
	 */
	public DetachSucess createDetachSucess() {
		return new DetachSucess();
	}

	/**
	 * Create an instance of {@link ImportMasterItemResponse }
	 * 
	 */
	public ImportMasterItemResponse createImportMasterItemResponse() {
		return new ImportMasterItemResponse();
	}

	/**
	 * Create an instance of {@link DeleteOrg }
	 * 
	 */
	public DeleteOrg createDeleteOrg() {
		return new DeleteOrg();
	}

	/**
	 * Create an instance of {@link EpbInvSharingGen }
	 * 
	 */
	public EpbInvSharingGen createEpbInvSharingGen() {
		return new EpbInvSharingGen();
	}

	/**
	 * Create an instance of {@link ImportSipXml }
	 * 
	 */
	public ImportSipXml createImportSipXml() {
		return new ImportSipXml();
	}

	/**
	 * Create an instance of {@link UpdateWorkFlow2Response }
	 * 
	 */
	public UpdateWorkFlow2Response createUpdateWorkFlow2Response() {
		return new UpdateWorkFlow2Response();
	}

	/**
	 * Create an instance of {@link PullJasperPrintStreamResponse }
	 * 
	 */
	public PullJasperPrintStreamResponse createPullJasperPrintStreamResponse() {
		return new PullJasperPrintStreamResponse();
	}

	/**
	 * Create an instance of {@link EpbInvSharingGenResponse }
	 * 
	 */
	public EpbInvSharingGenResponse createEpbInvSharingGenResponse() {
		return new EpbInvSharingGenResponse();
	}

	/**
	 * Create an instance of {@link LinkSitePos }
	 * 
	 */
	public LinkSitePos createLinkSitePos() {
		return new LinkSitePos();
	}

	/**
	 * Create an instance of {@link AllocateDefSuppResponse }
	 * 
	 */
	public AllocateDefSuppResponse createAllocateDefSuppResponse() {
		return new AllocateDefSuppResponse();
	}

	/**
	 * Create an instance of {@link StartWFResponse }
	 * 
	 */
	public StartWFResponse createStartWFResponse() {
		return new StartWFResponse();
	}

	/**
	 * Create an instance of {@link UpdateResponse }
	 * 
	 */
	public UpdateResponse createUpdateResponse() {
		return new UpdateResponse();
	}

	/**
	 * Create an instance of {@link PosGenInvtake }
	 * 
	 */
	public PosGenInvtake createPosGenInvtake() {
		return new PosGenInvtake();
	}

	/**
	 * Create an instance of {@link PushEntitiesStreamResponse }
	 * 
	 */
	public PushEntitiesStreamResponse createPushEntitiesStreamResponse() {
		return new PushEntitiesStreamResponse();
	}

	/**
	 * Create an instance of {@link GetVoutypeSeqResponse }
	 * 
	 */
	public GetVoutypeSeqResponse createGetVoutypeSeqResponse() {
		return new GetVoutypeSeqResponse();
	}

	/**
	 * Create an instance of {@link GetOracleCachedRowSetByteArray }
	 * 
	 */
	public GetOracleCachedRowSetByteArray createGetOracleCachedRowSetByteArray() {
		return new GetOracleCachedRowSetByteArray();
	}

	/**
	 * Create an instance of {@link EpbDocExportResponse }
	 * 
	 */
	public EpbDocExportResponse createEpbDocExportResponse() {
		return new EpbDocExportResponse();
	}

	/**
	 * Create an instance of {@link SynTaxInvToSiteResponse }
	 * 
	 */
	public SynTaxInvToSiteResponse createSynTaxInvToSiteResponse() {
		return new SynTaxInvToSiteResponse();
	}

	/**
	 * Create an instance of {@link ImportSalesmasGenerateDoc }
	 * 
	 */
	public ImportSalesmasGenerateDoc createImportSalesmasGenerateDoc() {
		return new ImportSalesmasGenerateDoc();
	}

	/**
	 * Create an instance of {@link GetDocOrgNo }
	 * 
	 */
	public GetDocOrgNo createGetDocOrgNo() {
		return new GetDocOrgNo();
	}

	/**
	 * Create an instance of {@link SotraceGenMpsResponse }
	 * 
	 */
	public SotraceGenMpsResponse createSotraceGenMpsResponse() {
		return new SotraceGenMpsResponse();
	}

	/**
	 * Create an instance of {@link Delete }
	 * 
	 */
	public Delete createDelete() {
		return new Delete();
	}

	/**
	 * Create an instance of {@link Insert }
	 * 
	 */
	public Insert createInsert() {
		return new Insert();
	}

	/**
	 * Create an instance of {@link AcknowledgeNode }
	 * 
	 */
	public AcknowledgeNode createAcknowledgeNode() {
		return new AcknowledgeNode();
	}

	/**
	 * Create an instance of {@link CustomPushEntitiesStream }
	 * 
	 */
	public CustomPushEntitiesStream createCustomPushEntitiesStream() {
		return new CustomPushEntitiesStream();
	}

	/**
	 * Create an instance of {@link DocAllocateSupp }
	 * 
	 */
	public DocAllocateSupp createDocAllocateSupp() {
		return new DocAllocateSupp();
	}

	/**
	 * Create an instance of {@link CheckinRefreshResponse }
	 * 
	 */
	public CheckinRefreshResponse createCheckinRefreshResponse() {
		return new CheckinRefreshResponse();
	}

	/**
	 * Create an instance of {@link SetDocNumSettingResponse }
	 * 
	 */
	public SetDocNumSettingResponse createSetDocNumSettingResponse() {
		return new SetDocNumSettingResponse();
	}

	/**
	 * Create an instance of {@link CompleteTask }
	 * 
	 */
	public CompleteTask createCompleteTask() {
		return new CompleteTask();
	}

	/**
	 * Create an instance of {@link DuplicateDocResponse }
	 * 
	 */
	public DuplicateDocResponse createDuplicateDocResponse() {
		return new DuplicateDocResponse();
	}

	/**
	 * Create an instance of {@link RunProcedure }
	 * 
	 */
	public RunProcedure createRunProcedure() {
		return new RunProcedure();
	}

	/**
	 * Create an instance of {@link CommonWsInterface }
	 * 
	 */
	public CommonWsInterface createCommonWsInterface() {
		return new CommonWsInterface();
	}

	/**
	 * Create an instance of {@link CustomPushEntitiesStreamResponse }
	 * 
	 */
	public CustomPushEntitiesStreamResponse createCustomPushEntitiesStreamResponse() {
		return new CustomPushEntitiesStreamResponse();
	}

	/**
	 * Create an instance of {@link SoGenMps }
	 * 
	 */
	public SoGenMps createSoGenMps() {
		return new SoGenMps();
	}

	/**
	 * Create an instance of {@link ShoprepPrepareResponse }
	 * 
	 */
	public ShoprepPrepareResponse createShoprepPrepareResponse() {
		return new ShoprepPrepareResponse();
	}

	/**
	 * Create an instance of {@link GetAccId }
	 * 
	 */
	public GetAccId createGetAccId() {
		return new GetAccId();
	}

	/**
	 * Create an instance of {@link DeleteStkResponse }
	 * 
	 */
	public DeleteStkResponse createDeleteStkResponse() {
		return new DeleteStkResponse();
	}

	/**
	 * Create an instance of {@link SmsKickResponse }
	 * 
	 */
	public SmsKickResponse createSmsKickResponse() {
		return new SmsKickResponse();
	}

	/**
	 * Create an instance of {@link BatchRunProcedureResponse }
	 * 
	 */
	public BatchRunProcedureResponse createBatchRunProcedureResponse() {
		return new BatchRunProcedureResponse();
	}

	/**
	 * Create an instance of {@link Exception }
	 * 
	 */
	public Exception createException() {
		// Here the simple name Exception means a type in com.bririren.ap if one is declared there,
		// because package members take precedence over the implicit java.lang import. An explicit
		// import of java.lang.Exception, or moving that class out of the package, would silently
		// change what this method returns. The same applies to the JAXBElement factory for the
		// "Exception" element.
		return new Exception();
	}

	/**
	 * Create an instance of {@link PushDocumentEntitiesStream }
	 * 
	 */
	public PushDocumentEntitiesStream createPushDocumentEntitiesStream() {
		return new PushDocumentEntitiesStream();
	}

	/**
	 * Create an instance of {@link TinyWizard }
	 * 
	 */
	public TinyWizard createTinyWizard() {
		return new TinyWizard();
	}

	/**
	 * Create an instance of {@link SoGenMpsResponse }
	 * 
	 */
	public SoGenMpsResponse createSoGenMpsResponse() {
		return new SoGenMpsResponse();
	}

	/**
	 * Create an instance of {@link PushFlatEntitiesStream }
	 * 
	 */
	public PushFlatEntitiesStream createPushFlatEntitiesStream() {
		return new PushFlatEntitiesStream();
	}

	/**
	 * Create an instance of {@link DocmentAction }
	 * 
	 */
	public DocmentAction createDocmentAction() {
		return new DocmentAction();
	}

	/**
	 * Create an instance of {@link ExportSipXml }
	 * 
	 */
	public ExportSipXml createExportSipXml() {
		return new ExportSipXml();
	}

	/**
	 * Create an instance of {@link DocumentRefreshResponse }
	 * 
	 */
	public DocumentRefreshResponse createDocumentRefreshResponse() {
		return new DocumentRefreshResponse();
	}

	/**
	 * Create an instance of {@link GetRecKey }
	 * 
	 */
	public GetRecKey createGetRecKey() {
		return new GetRecKey();
	}

	/**
	 * Create an instance of {@link GetStkqtyInfoResponse }
	 * 
	 */
	public GetStkqtyInfoResponse createGetStkqtyInfoResponse() {
		return new GetStkqtyInfoResponse();
	}

	/**
	 * Create an instance of {@link SetDocNumSetting }
	 * 
	 */
	public SetDocNumSetting createSetDocNumSetting() {
		return new SetDocNumSetting();
	}

	/**
	 * Create an instance of {@link UploadData }
	 * 
	 */
	public UploadData createUploadData() {
		// Unlike the operation types, UploadData has no QName and no @XmlElementDecl in this
		// registry. It is therefore never written as an element of its own here, only as content
		// inside other declared elements.
		return new UploadData();
	}

	/**
	 * Create an instance of {@link UploadDataArray }
	 * 
	 */
	public UploadDataArray createUploadDataArray() {
		// UploadDataArray has no element declaration here. It is used only as content nested
		// inside another element.
		return new UploadDataArray();
	}

	/**
	 * Create an instance of {@link XProperties }
	 * 
	 */
	public XProperties createXProperties() {
		// XProperties has no element declaration here. It is used only as content nested inside
		// another element.
		return new XProperties();
	}

	/**
	 * Create an instance of {@link ColumnInfo }
	 * 
	 */
	public ColumnInfo createColumnInfo() {
		// ColumnInfo has no element declaration here. It is used only as content nested inside
		// another element.
		return new ColumnInfo();
	}

	/**
	 * Create an instance of {@link XProcedureParameter }
	 * 
	 */
	public XProcedureParameter createXProcedureParameter() {
		// XProcedureParameter has no element declaration here. It is used only as content nested
		// inside another element.
		return new XProcedureParameter();
	}

	/**
	 * Create an instance of {@link ReturnValueManager }
	 * 
	 */
	public ReturnValueManager createReturnValueManager() {
		// ReturnValueManager has no element declaration here. It is used only as content nested
		// inside another element.
		return new ReturnValueManager();
	}

	/**
	 * Create an instance of {@link XProcedure }
	 * 
	 */
	public XProcedure createXProcedure() {
		// XProcedure has no element declaration here. It is used only as content nested inside
		// another element.
		return new XProcedure();
	}

	/**
	 * Create an instance of {@link XPropertiesEntry }
	 * 
	 */
	public XPropertiesEntry createXPropertiesEntry() {
		// XPropertiesEntry has no element declaration here. It is used only as content nested
		// inside another element.
		return new XPropertiesEntry();
	}

	/**
	 * Create an instance of {@link TreeUploadData }
	 * 
	 */
	public TreeUploadData createTreeUploadData() {
		// TreeUploadData has no element declaration here. It is used only as content nested inside
		// another element.
		return new TreeUploadData();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link TracePrepareResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "tracePrepareResponse")
	public JAXBElement<TracePrepareResponse> createTracePrepareResponse(
			TracePrepareResponse value) {
		// Passing null as the scope makes this a global element declaration: JAXBElement records
		// it as GlobalScope, so the element may stand as a document root or message body. The
		// class argument must be the same type as the generic parameter, because it becomes the
		// declared type used for marshalling. A null value is accepted and yields an element whose
		// isNil() is true. This method overloads createTracePrepareResponse() and is selected only
		// by its argument.
		return new JAXBElement<TracePrepareResponse>(
				_TracePrepareResponse_QNAME, TracePrepareResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FGetWSTYPE }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "fGet_WSTYPE")
	public JAXBElement<FGetWSTYPE> createFGetWSTYPE(FGetWSTYPE value) {
		// A null scope makes fGet_WSTYPE a global element. The QName constant supplies the
		// underscored name, not the Java class name.
		return new JAXBElement<FGetWSTYPE>(_FGetWSTYPE_QNAME, FGetWSTYPE.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link AcknowledgeTaskResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "acknowledgeTaskResponse")
	public JAXBElement<AcknowledgeTaskResponse> createAcknowledgeTaskResponse(
			AcknowledgeTaskResponse value) {
		return new JAXBElement<AcknowledgeTaskResponse>(
				_AcknowledgeTaskResponse_QNAME, AcknowledgeTaskResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UpdateMasterDetailResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "updateMasterDetailResponse")
	public JAXBElement<UpdateMasterDetailResponse> createUpdateMasterDetailResponse(
			UpdateMasterDetailResponse value) {
		return new JAXBElement<UpdateMasterDetailResponse>(
				_UpdateMasterDetailResponse_QNAME,
				UpdateMasterDetailResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ImportMasterItem }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "importMasterItem")
	public JAXBElement<ImportMasterItem> createImportMasterItem(
			ImportMasterItem value) {
		// This is the global importMasterItem element. Its byteArray child has its own scoped
		// declaration.
		return new JAXBElement<ImportMasterItem>(_ImportMasterItem_QNAME,
				ImportMasterItem.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PushEntitiesStream }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "pushEntitiesStream")
	public JAXBElement<PushEntitiesStream> createPushEntitiesStream(
			PushEntitiesStream value) {
		return new JAXBElement<PushEntitiesStream>(_PushEntitiesStream_QNAME,
				PushEntitiesStream.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SendMail }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "sendMail")
	public JAXBElement<SendMail> createSendMail(SendMail value) {
		return new JAXBElement<SendMail>(_SendMail_QNAME, SendMail.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CopyDocResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "copyDocResponse")
	public JAXBElement<CopyDocResponse> createCopyDocResponse(
			CopyDocResponse value) {
		return new JAXBElement<CopyDocResponse>(_CopyDocResponse_QNAME,
				CopyDocResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TraceQtydtl }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "traceQtydtl")
	public JAXBElement<TraceQtydtl> createTraceQtydtl(TraceQtydtl value) {
		return new JAXBElement<TraceQtydtl>(_TraceQtydtl_QNAME,
				TraceQtydtl.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BomLogic }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "bomLogic")
	public JAXBElement<BomLogic> createBomLogic(BomLogic value) {
		return new JAXBElement<BomLogic>(_BomLogic_QNAME, BomLogic.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetDocLocNoResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getDocLocNoResponse")
	public JAXBElement<GetDocLocNoResponse> createGetDocLocNoResponse(
			GetDocLocNoResponse value) {
		return new JAXBElement<GetDocLocNoResponse>(
				_GetDocLocNoResponse_QNAME, GetDocLocNoResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UpdateTree2Response }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "updateTree2Response")
	public JAXBElement<UpdateTree2Response> createUpdateTree2Response(
			UpdateTree2Response value) {
		return new JAXBElement<UpdateTree2Response>(
				_UpdateTree2Response_QNAME, UpdateTree2Response.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link StkqtyPrepare }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "stkqtyPrepare")
	public JAXBElement<StkqtyPrepare> createStkqtyPrepare(StkqtyPrepare value) {
		return new JAXBElement<StkqtyPrepare>(_StkqtyPrepare_QNAME,
				StkqtyPrepare.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetMarkingIdResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getMarkingIdResponse")
	public JAXBElement<GetMarkingIdResponse> createGetMarkingIdResponse(
			GetMarkingIdResponse value) {
		return new JAXBElement<GetMarkingIdResponse>(
				_GetMarkingIdResponse_QNAME, GetMarkingIdResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link AssignUserToNode }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "assignUserToNode")
	public JAXBElement<AssignUserToNode> createAssignUserToNode(
			AssignUserToNode value) {
		return new JAXBElement<AssignUserToNode>(_AssignUserToNode_QNAME,
				AssignUserToNode.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetStkIdResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getStkIdResponse")
	public JAXBElement<GetStkIdResponse> createGetStkIdResponse(
			GetStkIdResponse value) {
		return new JAXBElement<GetStkIdResponse>(_GetStkIdResponse_QNAME,
				GetStkIdResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link EdiAppleStk }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "ediAppleStk")
	public JAXBElement<EdiAppleStk> createEdiAppleStk(EdiAppleStk value) {
		return new JAXBElement<EdiAppleStk>(_EdiAppleStk_QNAME,
				EdiAppleStk.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SvActionResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "svActionResponse")
	public JAXBElement<SvActionResponse> createSvActionResponse(
			SvActionResponse value) {
		return new JAXBElement<SvActionResponse>(_SvActionResponse_QNAME,
				SvActionResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CheckinRefresh }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "checkinRefresh")
	public JAXBElement<CheckinRefresh> createCheckinRefresh(
			CheckinRefresh value) {
		return new JAXBElement<CheckinRefresh>(_CheckinRefresh_QNAME,
				CheckinRefresh.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link BookplanResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "bookplanResponse")
	public JAXBElement<BookplanResponse> createBookplanResponse(
			BookplanResponse value) {
		return new JAXBElement<BookplanResponse>(_BookplanResponse_QNAME,
				BookplanResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link AttachSucessResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "attachSucessResponse")
	public JAXBElement<AttachSucessResponse> createAttachSucessResponse(
			AttachSucessResponse value) {
		return new JAXBElement<AttachSucessResponse>(
				_AttachSucessResponse_QNAME, AttachSucessResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PullJasperPrintStream }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "pullJasperPrintStream")
	public JAXBElement<PullJasperPrintStream> createPullJasperPrintStream(
			PullJasperPrintStream value) {
		return new JAXBElement<PullJasperPrintStream>(
				_PullJasperPrintStream_QNAME, PullJasperPrintStream.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetVipPointsResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getVipPointsResponse")
	public JAXBElement<GetVipPointsResponse> createGetVipPointsResponse(
			GetVipPointsResponse value) {
		return new JAXBElement<GetVipPointsResponse>(
				_GetVipPointsResponse_QNAME, GetVipPointsResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link AcknowledgeTask }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "acknowledgeTask")
	public JAXBElement<AcknowledgeTask> createAcknowledgeTask(
			AcknowledgeTask value) {
		return new JAXBElement<AcknowledgeTask>(_AcknowledgeTask_QNAME,
				AcknowledgeTask.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CheckLoginResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "checkLoginResponse")
	public JAXBElement<CheckLoginResponse> createCheckLoginResponse(
			CheckLoginResponse value) {
		return new JAXBElement<CheckLoginResponse>(_CheckLoginResponse_QNAME,
				CheckLoginResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CheckSiteVersion }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "checkSiteVersion")
	public JAXBElement<CheckSiteVersion> createCheckSiteVersion(
			CheckSiteVersion value) {
		return new JAXBElement<CheckSiteVersion>(_CheckSiteVersion_QNAME,
				CheckSiteVersion.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DeleteEpbshlInfoResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "deleteEpbshlInfoResponse")
	public JAXBElement<DeleteEpbshlInfoResponse> createDeleteEpbshlInfoResponse(
			DeleteEpbshlInfoResponse value) {
		return new JAXBElement<DeleteEpbshlInfoResponse>(
				_DeleteEpbshlInfoResponse_QNAME, DeleteEpbshlInfoResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link StktakestartResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "stktakestartResponse")
	public JAXBElement<StktakestartResponse> createStktakestartResponse(
			StktakestartResponse value) {
		return new JAXBElement<StktakestartResponse>(
				_StktakestartResponse_QNAME, StktakestartResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FTransCheckResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "fTrans_CheckResponse")
	public JAXBElement<FTransCheckResponse> createFTransCheckResponse(
			FTransCheckResponse value) {
		// This wraps the response under "fTrans_CheckResponse". The annotation and the QName
		// constant both carry the underscore.
		return new JAXBElement<FTransCheckResponse>(_FTransCheckResponse_QNAME,
				FTransCheckResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link EdiAppleSales }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "ediAppleSales")
	public JAXBElement<EdiAppleSales> createEdiAppleSales(EdiAppleSales value) {
		return new JAXBElement<EdiAppleSales>(_EdiAppleSales_QNAME,
				EdiAppleSales.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PosGenInvtakeResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "posGenInvtakeResponse")
	public JAXBElement<PosGenInvtakeResponse> createPosGenInvtakeResponse(
			PosGenInvtakeResponse value) {
		return new JAXBElement<PosGenInvtakeResponse>(
				_PosGenInvtakeResponse_QNAME, PosGenInvtakeResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link EpbFullSynDataResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "epbFullSynDataResponse")
	public JAXBElement<EpbFullSynDataResponse> createEpbFullSynDataResponse(
			EpbFullSynDataResponse value) {
		return new JAXBElement<EpbFullSynDataResponse>(
				_EpbFullSynDataResponse_QNAME, EpbFullSynDataResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link InvDateAdjResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "invDateAdjResponse")
	public JAXBElement<InvDateAdjResponse> createInvDateAdjResponse(
			InvDateAdjResponse value) {
		return new JAXBElement<InvDateAdjResponse>(_InvDateAdjResponse_QNAME,
				InvDateAdjResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UpdateMasterDetail }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "updateMasterDetail")
	public JAXBElement<UpdateMasterDetail> createUpdateMasterDetail(
			UpdateMasterDetail value) {
		return new JAXBElement<UpdateMasterDetail>(_UpdateMasterDetail_QNAME,
				UpdateMasterDetail.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link BatchRunProcedure }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "batchRunProcedure")
	public JAXBElement<BatchRunProcedure> createBatchRunProcedure(
			BatchRunProcedure value) {
		return new JAXBElement<BatchRunProcedure>(_BatchRunProcedure_QNAME,
				BatchRunProcedure.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CheckUnpostItem }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "checkUnpostItem")
	public JAXBElement<CheckUnpostItem> createCheckUnpostItem(
			CheckUnpostItem value) {
		return new JAXBElement<CheckUnpostItem>(_CheckUnpostItem_QNAME,
				CheckUnpostItem.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ShoprepPrepare }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "shoprepPrepare")
	public JAXBElement<ShoprepPrepare> createShoprepPrepare(
			ShoprepPrepare value) {
		return new JAXBElement<ShoprepPrepare>(_ShoprepPrepare_QNAME,
				ShoprepPrepare.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SynTableSiteFunction }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "synTableSiteFunction")
	public JAXBElement<SynTableSiteFunction> createSynTableSiteFunction(
			SynTableSiteFunction value) {
		return new JAXBElement<SynTableSiteFunction>(
				_SynTableSiteFunction_QNAME, SynTableSiteFunction.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CheckLogin }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "checkLogin")
	public JAXBElement<CheckLogin> createCheckLogin(CheckLogin value) {
		return new JAXBElement<CheckLogin>(_CheckLogin_QNAME, CheckLogin.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link AssignUserToTaskResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "assignUserToTaskResponse")
	public JAXBElement<AssignUserToTaskResponse> createAssignUserToTaskResponse(
			AssignUserToTaskResponse value) {
		return new JAXBElement<AssignUserToTaskResponse>(
				_AssignUserToTaskResponse_QNAME,
				AssignUserToTaskResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link LinkSitePosResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "linkSitePosResponse")
	public JAXBElement<LinkSitePosResponse> createLinkSitePosResponse(
			LinkSitePosResponse value) {
		return new JAXBElement<LinkSitePosResponse>(
				_LinkSitePosResponse_QNAME, LinkSitePosResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link OinvStatus }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "oinvStatus")
	public JAXBElement<OinvStatus> createOinvStatus(OinvStatus value) {
		return new JAXBElement<OinvStatus>(_OinvStatus_QNAME, OinvStatus.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AttachSucess }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "attachSucess")
	public JAXBElement<AttachSucess> createAttachSucess(AttachSucess value) {
		return new JAXBElement<AttachSucess>(_AttachSucess_QNAME,
				AttachSucess.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DuplicateDoc }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "duplicateDoc")
	public JAXBElement<DuplicateDoc> createDuplicateDoc(DuplicateDoc value) {
		return new JAXBElement<DuplicateDoc>(_DuplicateDoc_QNAME,
				DuplicateDoc.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DocAllocateSuppResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "docAllocateSuppResponse")
	public JAXBElement<DocAllocateSuppResponse> createDocAllocateSuppResponse(
			DocAllocateSuppResponse value) {
		return new JAXBElement<DocAllocateSuppResponse>(
				_DocAllocateSuppResponse_QNAME, DocAllocateSuppResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PushDocumentEntitiesStreamResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "pushDocumentEntitiesStreamResponse")
	public JAXBElement<PushDocumentEntitiesStreamResponse> createPushDocumentEntitiesStreamResponse(
			PushDocumentEntitiesStreamResponse value) {
		return new JAXBElement<PushDocumentEntitiesStreamResponse>(
				_PushDocumentEntitiesStreamResponse_QNAME,
				PushDocumentEntitiesStreamResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CompleteNode }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "completeNode")
	public JAXBElement<CompleteNode> createCompleteNode(CompleteNode value) {
		// This wraps CompleteNode under the global name "completeNode", paired with
		// _CompleteNode_QNAME.
		return new JAXBElement<CompleteNode>(_CompleteNode_QNAME, CompleteNode.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CopyDoc }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "copyDoc")
	public JAXBElement<CopyDoc> createCopyDoc(CopyDoc value) {
		return new JAXBElement<CopyDoc>(_CopyDoc_QNAME, CopyDoc.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PushFlatEntitiesStreamResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "pushFlatEntitiesStreamResponse")
	public JAXBElement<PushFlatEntitiesStreamResponse> createPushFlatEntitiesStreamResponse(
			PushFlatEntitiesStreamResponse value) {
		return new JAXBElement<PushFlatEntitiesStreamResponse>(
				_PushFlatEntitiesStreamResponse_QNAME,
				PushFlatEntitiesStreamResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AddDashBoard }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "addDashBoard")
	public JAXBElement<AddDashBoard> createAddDashBoard(AddDashBoard value) {
		return new JAXBElement<AddDashBoard>(_AddDashBoard_QNAME,
				AddDashBoard.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link BomLogicResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "bomLogicResponse")
	public JAXBElement<BomLogicResponse> createBomLogicResponse(
			BomLogicResponse value) {
		return new JAXBElement<BomLogicResponse>(_BomLogicResponse_QNAME,
				BomLogicResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DocumentLogicResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "documentLogicResponse")
	public JAXBElement<DocumentLogicResponse> createDocumentLogicResponse(
			DocumentLogicResponse value) {
		// This is the response wrapper for documentLogic. Request and response are separate global
		// elements, and both must be declared for a call and its reply to round-trip.
		return new JAXBElement<DocumentLogicResponse>(
				_DocumentLogicResponse_QNAME, DocumentLogicResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ImportEntitiesStream }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "importEntitiesStream")
	public JAXBElement<ImportEntitiesStream> createImportEntitiesStream(
			ImportEntitiesStream value) {
		return new JAXBElement<ImportEntitiesStream>(
				_ImportEntitiesStream_QNAME, ImportEntitiesStream.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UpdateMasterDetailCheckOutResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "updateMasterDetailCheckOutResponse")
	public JAXBElement<UpdateMasterDetailCheckOutResponse> createUpdateMasterDetailCheckOutResponse(
			UpdateMasterDetailCheckOutResponse value) {
		return new JAXBElement<UpdateMasterDetailCheckOutResponse>(
				_UpdateMasterDetailCheckOutResponse_QNAME,
				UpdateMasterDetailCheckOutResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link MultiTableImportResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "MultiTableImportResponse")
	public JAXBElement<MultiTableImportResponse> createMultiTableImportResponse(
			MultiTableImportResponse value) {
		// This element keeps its capital M, "MultiTableImportResponse". Callers comparing element
		// names must use that exact case.
		return new JAXBElement<MultiTableImportResponse>(
				_MultiTableImportResponse_QNAME, MultiTableImportResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ExportSipXmlDoc }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "exportSipXmlDoc")
	public JAXBElement<ExportSipXmlDoc> createExportSipXmlDoc(
			ExportSipXmlDoc value) {
		return new JAXBElement<ExportSipXmlDoc>(_ExportSipXmlDoc_QNAME,
				ExportSipXmlDoc.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link EpbLinepayExResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "epbLinepayExResponse")
	public JAXBElement<EpbLinepayExResponse> createEpbLinepayExResponse(
			EpbLinepayExResponse value) {
		return new JAXBElement<EpbLinepayExResponse>(
				_EpbLinepayExResponse_QNAME, EpbLinepayExResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WoWipClrResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "woWipClrResponse")
	public JAXBElement<WoWipClrResponse> createWoWipClrResponse(
			WoWipClrResponse value) {
		return new JAXBElement<WoWipClrResponse>(_WoWipClrResponse_QNAME,
				WoWipClrResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetDocResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getDocResponse")
	public JAXBElement<GetDocResponse> createGetDocResponse(
			GetDocResponse value) {
		return new JAXBElement<GetDocResponse>(_GetDocResponse_QNAME,
				GetDocResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SmsSendResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "smsSendResponse")
	public JAXBElement<SmsSendResponse> createSmsSendResponse(
			SmsSendResponse value) {
		return new JAXBElement<SmsSendResponse>(_SmsSendResponse_QNAME,
				SmsSendResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SmsSend }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "smsSend")
	public JAXBElement<SmsSend> createSmsSend(SmsSend value) {
		return new JAXBElement<SmsSend>(_SmsSend_QNAME, SmsSend.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetVipPoints }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getVipPoints")
	public JAXBElement<GetVipPoints> createGetVipPoints(GetVipPoints value) {
		return new JAXBElement<GetVipPoints>(_GetVipPoints_QNAME,
				GetVipPoints.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CheckInResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "checkInResponse")
	public JAXBElement<CheckInResponse> createCheckInResponse(
			CheckInResponse value) {
		return new JAXBElement<CheckInResponse>(_CheckInResponse_QNAME,
				CheckInResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SotraceGenMps }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "sotraceGenMps")
	public JAXBElement<SotraceGenMps> createSotraceGenMps(SotraceGenMps value) {
		return new JAXBElement<SotraceGenMps>(_SotraceGenMps_QNAME,
				SotraceGenMps.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link EdiAppleStkResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "ediAppleStkResponse")
	public JAXBElement<EdiAppleStkResponse> createEdiAppleStkResponse(
			EdiAppleStkResponse value) {
		return new JAXBElement<EdiAppleStkResponse>(_EdiAppleStkResponse_QNAME,
				EdiAppleStkResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PpAction }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "ppAction")
	public JAXBElement<PpAction> createPpAction(PpAction value) {
		return new JAXBElement<PpAction>(_PpAction_QNAME, PpAction.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link HeaderInsert }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "headerInsert")
	public JAXBElement<HeaderInsert> createHeaderInsert(HeaderInsert value) {
		return new JAXBElement<HeaderInsert>(_HeaderInsert_QNAME,
				HeaderInsert.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link MrpshortageGenPr }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "mrpshortageGenPr")
	public JAXBElement<MrpshortageGenPr> createMrpshortageGenPr(
			MrpshortageGenPr value) {
		return new JAXBElement<MrpshortageGenPr>(_MrpshortageGenPr_QNAME,
				MrpshortageGenPr.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link InsertCheckOutResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "insertCheckOutResponse")
	public JAXBElement<InsertCheckOutResponse> createInsertCheckOutResponse(
			InsertCheckOutResponse value) {
		return new JAXBElement<InsertCheckOutResponse>(
				_InsertCheckOutResponse_QNAME, InsertCheckOutResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link InsertTransLine }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "insertTransLine")
	public JAXBElement<InsertTransLine> createInsertTransLine(
			InsertTransLine value) {
		return new JAXBElement<InsertTransLine>(_InsertTransLine_QNAME,
				InsertTransLine.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetDoc }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getDoc")
	public JAXBElement<GetDoc> createGetDoc(GetDoc value) {
		return new JAXBElement<GetDoc>(_GetDoc_QNAME, GetDoc.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link StktakelockmapResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "stktakelockmapResponse")
	public JAXBElement<StktakelockmapResponse> createStktakelockmapResponse(
			StktakelockmapResponse value) {
		return new JAXBElement<StktakelockmapResponse>(
				_StktakelockmapResponse_QNAME, StktakelockmapResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SmsQueryBalance }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "smsQueryBalance")
	public JAXBElement<SmsQueryBalance> createSmsQueryBalance(
			SmsQueryBalance value) {
		return new JAXBElement<SmsQueryBalance>(_SmsQueryBalance_QNAME,
				SmsQueryBalance.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DoclineCompleteResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "doclineCompleteResponse")
	public JAXBElement<DoclineCompleteResponse> createDoclineCompleteResponse(
			DoclineCompleteResponse value) {
		return new JAXBElement<DoclineCompleteResponse>(
				_DoclineCompleteResponse_QNAME, DoclineCompleteResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ShoptakePrepare }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "shoptakePrepare")
	public JAXBElement<ShoptakePrepare> createShoptakePrepare(
			ShoptakePrepare value) {
		return new JAXBElement<ShoptakePrepare>(_ShoptakePrepare_QNAME,
				ShoptakePrepare.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link RunProcedureResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "runProcedureResponse")
	public JAXBElement<RunProcedureResponse> createRunProcedureResponse(
			RunProcedureResponse value) {
		return new JAXBElement<RunProcedureResponse>(
				_RunProcedureResponse_QNAME, RunProcedureResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link InsertTransLineResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "insertTransLineResponse")
	public JAXBElement<InsertTransLineResponse> createInsertTransLineResponse(
			InsertTransLineResponse value) {
		return new JAXBElement<InsertTransLineResponse>(
				_InsertTransLineResponse_QNAME, InsertTransLineResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DetachSucess }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "detachSucess")
	public JAXBElement<DetachSucess> createDetachSucess(DetachSucess value) {
		return new JAXBElement<DetachSucess>(_DetachSucess_QNAME,
				DetachSucess.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ImportMasterItemResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "importMasterItemResponse")
	public JAXBElement<ImportMasterItemResponse> createImportMasterItemResponse(
			ImportMasterItemResponse value) {
		return new JAXBElement<ImportMasterItemResponse>(
				_ImportMasterItemResponse_QNAME,
				ImportMasterItemResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DeleteOrg }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "deleteOrg")
	public JAXBElement<DeleteOrg> createDeleteOrg(DeleteOrg value) {
		return new JAXBElement<DeleteOrg>(_DeleteOrg_QNAME, DeleteOrg.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link EpbInvSharingGen }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "epbInvSharingGen")
	public JAXBElement<EpbInvSharingGen> createEpbInvSharingGen(
			EpbInvSharingGen value) {
		return new JAXBElement<EpbInvSharingGen>(_EpbInvSharingGen_QNAME,
				EpbInvSharingGen.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ImportSipXml }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "importSipXml")
	public JAXBElement<ImportSipXml> createImportSipXml(ImportSipXml value) {
		// This is the global importSipXml element. Its byte content is the scoped "data" child
		// built by createImportSipXmlData(byte[]).
		return new JAXBElement<ImportSipXml>(_ImportSipXml_QNAME,
				ImportSipXml.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UpdateWorkFlow2Response }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "updateWorkFlow2Response")
	public JAXBElement<UpdateWorkFlow2Response> createUpdateWorkFlow2Response(
			UpdateWorkFlow2Response value) {
		return new JAXBElement<UpdateWorkFlow2Response>(
				_UpdateWorkFlow2Response_QNAME,
				UpdateWorkFlow2Response.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PullJasperPrintStreamResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "pullJasperPrintStreamResponse")
	public JAXBElement<PullJasperPrintStreamResponse> createPullJasperPrintStreamResponse(
			PullJasperPrintStreamResponse value) {
		return new JAXBElement<PullJasperPrintStreamResponse>(
				_PullJasperPrintStreamResponse_QNAME,
				PullJasperPrintStreamResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link EpbInvSharingGenResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "epbInvSharingGenResponse")
	public JAXBElement<EpbInvSharingGenResponse> createEpbInvSharingGenResponse(
			EpbInvSharingGenResponse value) {
		return new JAXBElement<EpbInvSharingGenResponse>(
				_EpbInvSharingGenResponse_QNAME,
				EpbInvSharingGenResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link LinkSitePos }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "linkSitePos")
	public JAXBElement<LinkSitePos> createLinkSitePos(LinkSitePos value) {
		return new JAXBElement<LinkSitePos>(_LinkSitePos_QNAME,
				LinkSitePos.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link AllocateDefSuppResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "allocateDefSuppResponse")
	public JAXBElement<AllocateDefSuppResponse> createAllocateDefSuppResponse(
			AllocateDefSuppResponse value) {
		return new JAXBElement<AllocateDefSuppResponse>(
				_AllocateDefSuppResponse_QNAME, AllocateDefSuppResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link StartWFResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "startWFResponse")
	public JAXBElement<StartWFResponse> createStartWFResponse(
			StartWFResponse value) {
		return new JAXBElement<StartWFResponse>(_StartWFResponse_QNAME,
				StartWFResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link UpdateResponse }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "updateResponse")
	public JAXBElement<UpdateResponse> createUpdateResponse(
			UpdateResponse value) {
		return new JAXBElement<UpdateResponse>(_UpdateResponse_QNAME,
				UpdateResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PosGenInvtake }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "posGenInvtake")
	public JAXBElement<PosGenInvtake> createPosGenInvtake(PosGenInvtake value) {
		return new JAXBElement<PosGenInvtake>(_PosGenInvtake_QNAME,
				PosGenInvtake.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PushEntitiesStreamResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "pushEntitiesStreamResponse")
	public JAXBElement<PushEntitiesStreamResponse> createPushEntitiesStreamResponse(
			PushEntitiesStreamResponse value) {
		return new JAXBElement<PushEntitiesStreamResponse>(
				_PushEntitiesStreamResponse_QNAME,
				PushEntitiesStreamResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetVoutypeSeqResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getVoutypeSeqResponse")
	public JAXBElement<GetVoutypeSeqResponse> createGetVoutypeSeqResponse(
			GetVoutypeSeqResponse value) {
		return new JAXBElement<GetVoutypeSeqResponse>(
				_GetVoutypeSeqResponse_QNAME, GetVoutypeSeqResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetOracleCachedRowSetByteArray }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getOracleCachedRowSetByteArray")
	public JAXBElement<GetOracleCachedRowSetByteArray> createGetOracleCachedRowSetByteArray(
			GetOracleCachedRowSetByteArray value) {
		return new JAXBElement<GetOracleCachedRowSetByteArray>(
				_GetOracleCachedRowSetByteArray_QNAME,
				GetOracleCachedRowSetByteArray.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link EpbDocExportResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "epbDocExportResponse")
	public JAXBElement<EpbDocExportResponse> createEpbDocExportResponse(
			EpbDocExportResponse value) {
		return new JAXBElement<EpbDocExportResponse>(
				_EpbDocExportResponse_QNAME, EpbDocExportResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SynTaxInvToSiteResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "synTaxInvToSiteResponse")
	public JAXBElement<SynTaxInvToSiteResponse> createSynTaxInvToSiteResponse(
			SynTaxInvToSiteResponse value) {
		return new JAXBElement<SynTaxInvToSiteResponse>(
				_SynTaxInvToSiteResponse_QNAME, SynTaxInvToSiteResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ImportSalesmasGenerateDoc }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "importSalesmasGenerateDoc")
	public JAXBElement<ImportSalesmasGenerateDoc> createImportSalesmasGenerateDoc(
			ImportSalesmasGenerateDoc value) {
		return new JAXBElement<ImportSalesmasGenerateDoc>(
				_ImportSalesmasGenerateDoc_QNAME,
				ImportSalesmasGenerateDoc.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetDocOrgNo }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getDocOrgNo")
	public JAXBElement<GetDocOrgNo> createGetDocOrgNo(GetDocOrgNo value) {
		return new JAXBElement<GetDocOrgNo>(_GetDocOrgNo_QNAME,
				GetDocOrgNo.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SotraceGenMpsResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "sotraceGenMpsResponse")
	public JAXBElement<SotraceGenMpsResponse> createSotraceGenMpsResponse(
			SotraceGenMpsResponse value) {
		return new JAXBElement<SotraceGenMpsResponse>(
				_SotraceGenMpsResponse_QNAME, SotraceGenMpsResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Delete }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "delete")
	public JAXBElement<Delete> createDelete(Delete value) {
		// The element name "delete" is a plain lower-case word. The class is simply Delete, and
		// both must stay in step with _Delete_QNAME.
		return new JAXBElement<Delete>(_Delete_QNAME, Delete.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Insert }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "insert")
	public JAXBElement<Insert> createInsert(Insert value) {
		// The element name is "insert", held by _Insert_QNAME.
		return new JAXBElement<Insert>(_Insert_QNAME, Insert.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AcknowledgeNode }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "acknowledgeNode")
	public JAXBElement<AcknowledgeNode> createAcknowledgeNode(
			AcknowledgeNode value) {
		return new JAXBElement<AcknowledgeNode>(_AcknowledgeNode_QNAME,
				AcknowledgeNode.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CustomPushEntitiesStream }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "customPushEntitiesStream")
	public JAXBElement<CustomPushEntitiesStream> createCustomPushEntitiesStream(
			CustomPushEntitiesStream value) {
		return new JAXBElement<CustomPushEntitiesStream>(
				_CustomPushEntitiesStream_QNAME,
				CustomPushEntitiesStream.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DocAllocateSupp }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "docAllocateSupp")
	public JAXBElement<DocAllocateSupp> createDocAllocateSupp(
			DocAllocateSupp value) {
		return new JAXBElement<DocAllocateSupp>(_DocAllocateSupp_QNAME,
				DocAllocateSupp.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CheckinRefreshResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "checkinRefreshResponse")
	public JAXBElement<CheckinRefreshResponse> createCheckinRefreshResponse(
			CheckinRefreshResponse value) {
		return new JAXBElement<CheckinRefreshResponse>(
				_CheckinRefreshResponse_QNAME, CheckinRefreshResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SetDocNumSettingResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "setDocNumSettingResponse")
	public JAXBElement<SetDocNumSettingResponse> createSetDocNumSettingResponse(
			SetDocNumSettingResponse value) {
		return new JAXBElement<SetDocNumSettingResponse>(
				_SetDocNumSettingResponse_QNAME,
				SetDocNumSettingResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CompleteTask }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "completeTask")
	public JAXBElement<CompleteTask> createCompleteTask(CompleteTask value) {
		return new JAXBElement<CompleteTask>(_CompleteTask_QNAME,
				CompleteTask.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DuplicateDocResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "duplicateDocResponse")
	public JAXBElement<DuplicateDocResponse> createDuplicateDocResponse(
			DuplicateDocResponse value) {
		return new JAXBElement<DuplicateDocResponse>(
				_DuplicateDocResponse_QNAME, DuplicateDocResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RunProcedure }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "runProcedure")
	public JAXBElement<RunProcedure> createRunProcedure(RunProcedure value) {
		return new JAXBElement<RunProcedure>(_RunProcedure_QNAME,
				RunProcedure.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CommonWsInterface }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "commonWsInterface")
	public JAXBElement<CommonWsInterface> createCommonWsInterface(
			CommonWsInterface value) {
		return new JAXBElement<CommonWsInterface>(_CommonWsInterface_QNAME,
				CommonWsInterface.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CustomPushEntitiesStreamResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "customPushEntitiesStreamResponse")
	public JAXBElement<CustomPushEntitiesStreamResponse> createCustomPushEntitiesStreamResponse(
			CustomPushEntitiesStreamResponse value) {
		return new JAXBElement<CustomPushEntitiesStreamResponse>(
				_CustomPushEntitiesStreamResponse_QNAME,
				CustomPushEntitiesStreamResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SoGenMps }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "soGenMps")
	public JAXBElement<SoGenMps> createSoGenMps(SoGenMps value) {
		return new JAXBElement<SoGenMps>(_SoGenMps_QNAME, SoGenMps.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ShoprepPrepareResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "shoprepPrepareResponse")
	public JAXBElement<ShoprepPrepareResponse> createShoprepPrepareResponse(
			ShoprepPrepareResponse value) {
		return new JAXBElement<ShoprepPrepareResponse>(
				_ShoprepPrepareResponse_QNAME, ShoprepPrepareResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetAccId }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getAccId")
	public JAXBElement<GetAccId> createGetAccId(GetAccId value) {
		return new JAXBElement<GetAccId>(_GetAccId_QNAME, GetAccId.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DeleteStkResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "deleteStkResponse")
	public JAXBElement<DeleteStkResponse> createDeleteStkResponse(
			DeleteStkResponse value) {
		return new JAXBElement<DeleteStkResponse>(_DeleteStkResponse_QNAME,
				DeleteStkResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SmsKickResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "smsKickResponse")
	public JAXBElement<SmsKickResponse> createSmsKickResponse(
			SmsKickResponse value) {
		return new JAXBElement<SmsKickResponse>(_SmsKickResponse_QNAME,
				SmsKickResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link BatchRunProcedureResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "batchRunProcedureResponse")
	public JAXBElement<BatchRunProcedureResponse> createBatchRunProcedureResponse(
			BatchRunProcedureResponse value) {
		return new JAXBElement<BatchRunProcedureResponse>(
				_BatchRunProcedureResponse_QNAME,
				BatchRunProcedureResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Exception }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "Exception")
	public JAXBElement<Exception> createException(Exception value) {
		// The declared type Exception.class resolves the same way as in the no-argument
		// createException(). It is whichever Exception is visible in this package, not necessarily
		// java.lang.Exception. The element name is "Exception", with a capital E, matching its
		// QName constant.
		return new JAXBElement<Exception>(_Exception_QNAME, Exception.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PushDocumentEntitiesStream }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "pushDocumentEntitiesStream")
	public JAXBElement<PushDocumentEntitiesStream> createPushDocumentEntitiesStream(
			PushDocumentEntitiesStream value) {
		return new JAXBElement<PushDocumentEntitiesStream>(
				_PushDocumentEntitiesStream_QNAME,
				PushDocumentEntitiesStream.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TinyWizard }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "tinyWizard")
	public JAXBElement<TinyWizard> createTinyWizard(TinyWizard value) {
		return new JAXBElement<TinyWizard>(_TinyWizard_QNAME, TinyWizard.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SoGenMpsResponse }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "soGenMpsResponse")
	public JAXBElement<SoGenMpsResponse> createSoGenMpsResponse(
			SoGenMpsResponse value) {
		return new JAXBElement<SoGenMpsResponse>(
				_SoGenMpsResponse_QNAME, SoGenMpsResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PushFlatEntitiesStream }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "pushFlatEntitiesStream")
	public JAXBElement<PushFlatEntitiesStream> createPushFlatEntitiesStream(
			PushFlatEntitiesStream value) {
		return new JAXBElement<PushFlatEntitiesStream>(
				_PushFlatEntitiesStream_QNAME, PushFlatEntitiesStream.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DocmentAction }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "docmentAction")
	public JAXBElement<DocmentAction> createDocmentAction(DocmentAction value) {
		return new JAXBElement<DocmentAction>(_DocmentAction_QNAME,
				DocmentAction.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExportSipXml }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "exportSipXml")
	public JAXBElement<ExportSipXml> createExportSipXml(ExportSipXml value) {
		return new JAXBElement<ExportSipXml>(_ExportSipXml_QNAME,
				ExportSipXml.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DocumentRefreshResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "documentRefreshResponse")
	public JAXBElement<DocumentRefreshResponse> createDocumentRefreshResponse(
			DocumentRefreshResponse value) {
		return new JAXBElement<DocumentRefreshResponse>(
				_DocumentRefreshResponse_QNAME, DocumentRefreshResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetRecKey }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getRecKey")
	public JAXBElement<GetRecKey> createGetRecKey(GetRecKey value) {
		return new JAXBElement<GetRecKey>(_GetRecKey_QNAME, GetRecKey.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetStkqtyInfoResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getStkqtyInfoResponse")
	public JAXBElement<GetStkqtyInfoResponse> createGetStkqtyInfoResponse(
			GetStkqtyInfoResponse value) {
		return new JAXBElement<GetStkqtyInfoResponse>(
				_GetStkqtyInfoResponse_QNAME, GetStkqtyInfoResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SetDocNumSetting }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "setDocNumSetting")
	public JAXBElement<SetDocNumSetting> createSetDocNumSetting(
			SetDocNumSetting value) {
		return new JAXBElement<SetDocNumSetting>(_SetDocNumSetting_QNAME,
				SetDocNumSetting.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetStkId }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getStkId")
	public JAXBElement<GetStkId> createGetStkId(GetStkId value) {
		return new JAXBElement<GetStkId>(_GetStkId_QNAME, GetStkId.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DetachSucessResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "detachSucessResponse")
	public JAXBElement<DetachSucessResponse> createDetachSucessResponse(
			DetachSucessResponse value) {
		return new JAXBElement<DetachSucessResponse>(
				_DetachSucessResponse_QNAME, DetachSucessResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UpdateMasterDetailCheckOut }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "updateMasterDetailCheckOut")
	public JAXBElement<UpdateMasterDetailCheckOut> createUpdateMasterDetailCheckOut(
			UpdateMasterDetailCheckOut value) {
		return new JAXBElement<UpdateMasterDetailCheckOut>(
				_UpdateMasterDetailCheckOut_QNAME,
				UpdateMasterDetailCheckOut.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WoGenWpoResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "woGenWpoResponse")
	public JAXBElement<WoGenWpoResponse> createWoGenWpoResponse(
			WoGenWpoResponse value) {
		return new JAXBElement<WoGenWpoResponse>(_WoGenWpoResponse_QNAME,
				WoGenWpoResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link AcknowledgeNodeResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "acknowledgeNodeResponse")
	public JAXBElement<AcknowledgeNodeResponse> createAcknowledgeNodeResponse(
			AcknowledgeNodeResponse value) {
		return new JAXBElement<AcknowledgeNodeResponse>(
				_AcknowledgeNodeResponse_QNAME, AcknowledgeNodeResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PullRowSetStreamResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "pullRowSetStreamResponse")
	public JAXBElement<PullRowSetStreamResponse> createPullRowSetStreamResponse(
			PullRowSetStreamResponse value) {
		return new JAXBElement<PullRowSetStreamResponse>(
				_PullRowSetStreamResponse_QNAME, PullRowSetStreamResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link EpbAppleCareJsonEx }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "epbAppleCareJsonEx")
	public JAXBElement<EpbAppleCareJsonEx> createEpbAppleCareJsonEx(
			EpbAppleCareJsonEx value) {
		return new JAXBElement<EpbAppleCareJsonEx>(_EpbAppleCareJsonEx_QNAME,
				EpbAppleCareJsonEx.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PullRowSetStream }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "pullRowSetStream")
	public JAXBElement<PullRowSetStream> createPullRowSetStream(
			PullRowSetStream value) {
		return new JAXBElement<PullRowSetStream>(_PullRowSetStream_QNAME,
				PullRowSetStream.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GeneratWFResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "generatWFResponse")
	public JAXBElement<GeneratWFResponse> createGeneratWFResponse(
			GeneratWFResponse value) {
		return new JAXBElement<GeneratWFResponse>(_GeneratWFResponse_QNAME,
				GeneratWFResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DocGenDocResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "docGenDocResponse")
	public JAXBElement<DocGenDocResponse> createDocGenDocResponse(
			DocGenDocResponse value) {
		return new JAXBElement<DocGenDocResponse>(_DocGenDocResponse_QNAME,
				DocGenDocResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UpdateWorkFlow2 }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "updateWorkFlow2")
	public JAXBElement<UpdateWorkFlow2> createUpdateWorkFlow2(
			UpdateWorkFlow2 value) {
		// This is the global updateWorkFlow2 element. Its byteArray child has its own scoped
		// declaration.
		return new JAXBElement<UpdateWorkFlow2>(_UpdateWorkFlow2_QNAME,
				UpdateWorkFlow2.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link EpbDocExport }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "epbDocExport")
	public JAXBElement<EpbDocExport> createEpbDocExport(EpbDocExport value) {
		return new JAXBElement<EpbDocExport>(_EpbDocExport_QNAME,
				EpbDocExport.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FATestDBResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "fATestDBResponse")
	public JAXBElement<FATestDBResponse> createFATestDBResponse(
			FATestDBResponse value) {
		return new JAXBElement<FATestDBResponse>(_FATestDBResponse_QNAME,
				FATestDBResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetOracleCachedRowSetByteArrayResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getOracleCachedRowSetByteArrayResponse")
	public JAXBElement<GetOracleCachedRowSetByteArrayResponse> createGetOracleCachedRowSetByteArrayResponse(
			GetOracleCachedRowSetByteArrayResponse value) {
		// This is the global response element. Its payload child is the scoped "return" element
		// built by createGetOracleCachedRowSetByteArrayResponseReturn(byte[]), not a second global
		// element.
		return new JAXBElement<GetOracleCachedRowSetByteArrayResponse>(
				_GetOracleCachedRowSetByteArrayResponse_QNAME,
				GetOracleCachedRowSetByteArrayResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Bookplan }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "bookplan")
	public JAXBElement<Bookplan> createBookplan(Bookplan value) {
		return new JAXBElement<Bookplan>(_Bookplan_QNAME, Bookplan.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SynTableSiteFunctionResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "synTableSiteFunctionResponse")
	public JAXBElement<SynTableSiteFunctionResponse> createSynTableSiteFunctionResponse(
			SynTableSiteFunctionResponse value) {
		return new JAXBElement<SynTableSiteFunctionResponse>(
				_SynTableSiteFunctionResponse_QNAME,
				SynTableSiteFunctionResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FAVersion }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "fAVersion")
	public JAXBElement<FAVersion> createFAVersion(FAVersion value) {
		return new JAXBElement<FAVersion>(_FAVersion_QNAME, FAVersion.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UpdateWorkFlow }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "updateWorkFlow")
	public JAXBElement<UpdateWorkFlow> createUpdateWorkFlow(
			UpdateWorkFlow value) {
		return new JAXBElement<UpdateWorkFlow>(_UpdateWorkFlow_QNAME,
				UpdateWorkFlow.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link VipcardAction }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "vipcardAction")
	public JAXBElement<VipcardAction> createVipcardAction(VipcardAction value) {
		return new JAXBElement<VipcardAction>(_VipcardAction_QNAME,
				VipcardAction.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CheckOutResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "checkOutResponse")
	public JAXBElement<CheckOutResponse> createCheckOutResponse(
			CheckOutResponse value) {
		return new JAXBElement<CheckOutResponse>(_CheckOutResponse_QNAME,
				CheckOutResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CheckSiteVersionResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "checkSiteVersionResponse")
	public JAXBElement<CheckSiteVersionResponse> createCheckSiteVersionResponse(
			CheckSiteVersionResponse value) {
		return new JAXBElement<CheckSiteVersionResponse>(
				_CheckSiteVersionResponse_QNAME,
				CheckSiteVersionResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DocumentRefresh }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "documentRefresh")
	public JAXBElement<DocumentRefresh> createDocumentRefresh(
			DocumentRefresh value) {
		return new JAXBElement<DocumentRefresh>(_DocumentRefresh_QNAME,
				DocumentRefresh.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link EpbLinepayEx }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "epbLinepayEx")
	public JAXBElement<EpbLinepayEx> createEpbLinepayEx(EpbLinepayEx value) {
		return new JAXBElement<EpbLinepayEx>(_EpbLinepayEx_QNAME,
				EpbLinepayEx.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link UpdateTree2 }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "updateTree2")
	public JAXBElement<UpdateTree2> createUpdateTree2(UpdateTree2 value) {
		// This is the global updateTree2 element. Its byteArray child has its own scoped
		// declaration.
		return new JAXBElement<UpdateTree2>(_UpdateTree2_QNAME,
				UpdateTree2.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SynTaxInvToSite }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "synTaxInvToSite")
	public JAXBElement<SynTaxInvToSite> createSynTaxInvToSite(
			SynTaxInvToSite value) {
		return new JAXBElement<SynTaxInvToSite>(_SynTaxInvToSite_QNAME,
				SynTaxInvToSite.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UpdateB2BRemarkResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "updateB2bRemarkResponse")
	public JAXBElement<UpdateB2BRemarkResponse> createUpdateB2BRemarkResponse(
			UpdateB2BRemarkResponse value) {
		// The wire name here is "updateB2bRemarkResponse", which is not derived from the class
		// name UpdateB2BRemarkResponse.
		return new JAXBElement<UpdateB2BRemarkResponse>(
				_UpdateB2BRemarkResponse_QNAME, UpdateB2BRemarkResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ImportSipXmlResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "importSipXmlResponse")
	public JAXBElement<ImportSipXmlResponse> createImportSipXmlResponse(
			ImportSipXmlResponse value) {
		return new JAXBElement<ImportSipXmlResponse>(
				_ImportSipXmlResponse_QNAME, ImportSipXmlResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ShoptakePrepareResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "shoptakePrepareResponse")
	public JAXBElement<ShoptakePrepareResponse> createShoptakePrepareResponse(
			ShoptakePrepareResponse value) {
		return new JAXBElement<ShoptakePrepareResponse>(
				_ShoptakePrepareResponse_QNAME, ShoptakePrepareResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UpdateMasterDetailCheckOut2 }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "updateMasterDetailCheckOut2")
	public JAXBElement<UpdateMasterDetailCheckOut2> createUpdateMasterDetailCheckOut2(
			UpdateMasterDetailCheckOut2 value) {
		// This is the global updateMasterDetailCheckOut2 element. Its byteArray child has its own
		// scoped declaration.
		return new JAXBElement<UpdateMasterDetailCheckOut2>(
				_UpdateMasterDetailCheckOut2_QNAME,
				UpdateMasterDetailCheckOut2.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetAccIdResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getAccIdResponse")
	public JAXBElement<GetAccIdResponse> createGetAccIdResponse(
			GetAccIdResponse value) {
		return new JAXBElement<GetAccIdResponse>(_GetAccIdResponse_QNAME,
				GetAccIdResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link MrpshortageGenPrResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "mrpshortageGenPrResponse")
	public JAXBElement<MrpshortageGenPrResponse> createMrpshortageGenPrResponse(
			MrpshortageGenPrResponse value) {
		return new JAXBElement<MrpshortageGenPrResponse>(
				_MrpshortageGenPrResponse_QNAME,
				MrpshortageGenPrResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link StkqtyPrepareResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "stkqtyPrepareResponse")
	public JAXBElement<StkqtyPrepareResponse> createStkqtyPrepareResponse(
			StkqtyPrepareResponse value) {
		return new JAXBElement<StkqtyPrepareResponse>(
				_StkqtyPrepareResponse_QNAME, StkqtyPrepareResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link EdiAppleSalesResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "ediAppleSalesResponse")
	public JAXBElement<EdiAppleSalesResponse> createEdiAppleSalesResponse(
			EdiAppleSalesResponse value) {
		return new JAXBElement<EdiAppleSalesResponse>(_EdiAppleSalesResponse_QNAME,
				EdiAppleSalesResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FATestDB }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "fATestDB")
	public JAXBElement<FATestDB> createFATestDB(FATestDB value) {
		return new JAXBElement<FATestDB>(_FATestDB_QNAME, FATestDB.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GenDoc }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "genDoc")
	public JAXBElement<GenDoc> createGenDoc(GenDoc value) {
		return new JAXBElement<GenDoc>(_GenDoc_QNAME, GenDoc.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetDocNumSettingResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getDocNumSettingResponse")
	public JAXBElement<GetDocNumSettingResponse> createGetDocNumSettingResponse(
			GetDocNumSettingResponse value) {
		return new JAXBElement<GetDocNumSettingResponse>(
				_GetDocNumSettingResponse_QNAME, GetDocNumSettingResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link WoGenWpo }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "woGenWpo")
	public JAXBElement<WoGenWpo> createWoGenWpo(WoGenWpo value) {
		return new JAXBElement<WoGenWpo>(_WoGenWpo_QNAME, WoGenWpo.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DeleteOrgResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "deleteOrgResponse")
	public JAXBElement<DeleteOrgResponse> createDeleteOrgResponse(
			DeleteOrgResponse value) {
		return new JAXBElement<DeleteOrgResponse>(_DeleteOrgResponse_QNAME,
				DeleteOrgResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DeleteResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "deleteResponse")
	public JAXBElement<DeleteResponse> createDeleteResponse(
			DeleteResponse value) {
		return new JAXBElement<DeleteResponse>(_DeleteResponse_QNAME,
				DeleteResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link AddDashBoardResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "addDashBoardResponse")
	public JAXBElement<AddDashBoardResponse> createAddDashBoardResponse(
			AddDashBoardResponse value) {
		return new JAXBElement<AddDashBoardResponse>(
				_AddDashBoardResponse_QNAME, AddDashBoardResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetManyRecKey }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getManyRecKey")
	public JAXBElement<GetManyRecKey> createGetManyRecKey(GetManyRecKey value) {
		return new JAXBElement<GetManyRecKey>(_GetManyRecKey_QNAME,
				GetManyRecKey.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ExportSipXmlResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "exportSipXmlResponse")
	public JAXBElement<ExportSipXmlResponse> createExportSipXmlResponse(
			ExportSipXmlResponse value) {
		// This is the global response element for exportSipXml. Its byte payload is declared
		// separately as the scoped "return" child.
		return new JAXBElement<ExportSipXmlResponse>(
				_ExportSipXmlResponse_QNAME, ExportSipXmlResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link VipcardActionResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "vipcardActionResponse")
	public JAXBElement<VipcardActionResponse> createVipcardActionResponse(
			VipcardActionResponse value) {
		return new JAXBElement<VipcardActionResponse>(
				_VipcardActionResponse_QNAME, VipcardActionResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CopyRole }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "copyRole")
	public JAXBElement<CopyRole> createCopyRole(CopyRole value) {
		return new JAXBElement<CopyRole>(_CopyRole_QNAME, CopyRole.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UpdateWorkFlowResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "updateWorkFlowResponse")
	public JAXBElement<UpdateWorkFlowResponse> createUpdateWorkFlowResponse(
			UpdateWorkFlowResponse value) {
		return new JAXBElement<UpdateWorkFlowResponse>(
				_UpdateWorkFlowResponse_QNAME, UpdateWorkFlowResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PpActionResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "ppActionResponse")
	public JAXBElement<PpActionResponse> createPpActionResponse(
			PpActionResponse value) {
		return new JAXBElement<PpActionResponse>(_PpActionResponse_QNAME,
				PpActionResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link StartWF }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "startWF")
	public JAXBElement<StartWF> createStartWF(StartWF value) {
		return new JAXBElement<StartWF>(_StartWF_QNAME, StartWF.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link AssignUserToNodeResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "assignUserToNodeResponse")
	public JAXBElement<AssignUserToNodeResponse> createAssignUserToNodeResponse(
			AssignUserToNodeResponse value) {
		return new JAXBElement<AssignUserToNodeResponse>(
				_AssignUserToNodeResponse_QNAME,
				AssignUserToNodeResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link UpdateTree }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "updateTree")
	public JAXBElement<UpdateTree> createUpdateTree(UpdateTree value) {
		return new JAXBElement<UpdateTree>(_UpdateTree_QNAME, UpdateTree.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ImportDocumentResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "importDocumentResponse")
	public JAXBElement<ImportDocumentResponse> createImportDocumentResponse(
			ImportDocumentResponse value) {
		return new JAXBElement<ImportDocumentResponse>(
				_ImportDocumentResponse_QNAME, ImportDocumentResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DeleteEpbshlInfo }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "deleteEpbshlInfo")
	public JAXBElement<DeleteEpbshlInfo> createDeleteEpbshlInfo(
			DeleteEpbshlInfo value) {
		return new JAXBElement<DeleteEpbshlInfo>(_DeleteEpbshlInfo_QNAME,
				DeleteEpbshlInfo.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link TinyWizardResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "tinyWizardResponse")
	public JAXBElement<TinyWizardResponse> createTinyWizardResponse(
			TinyWizardResponse value) {
		return new JAXBElement<TinyWizardResponse>(_TinyWizardResponse_QNAME,
				TinyWizardResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link EpbFullSynData }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "epbFullSynData")
	public JAXBElement<EpbFullSynData> createEpbFullSynData(EpbFullSynData value) {
		return new JAXBElement<EpbFullSynData>(_EpbFullSynData_QNAME,
				EpbFullSynData.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DocumentLogic }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "documentLogic")
	public JAXBElement<DocumentLogic> createDocumentLogic(DocumentLogic value) {
		return new JAXBElement<DocumentLogic>(_DocumentLogic_QNAME,
				DocumentLogic.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DocGenDoc }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "docGenDoc")
	public JAXBElement<DocGenDoc> createDocGenDoc(DocGenDoc value) {
		return new JAXBElement<DocGenDoc>(_DocGenDoc_QNAME, DocGenDoc.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ImportDocument }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "importDocument")
	public JAXBElement<ImportDocument> createImportDocument(
			ImportDocument value) {
		// This is the global importDocument element. Its byteArray child has its own scoped
		// declaration.
		return new JAXBElement<ImportDocument>(_ImportDocument_QNAME,
				ImportDocument.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ImportEntitiesStreamResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "importEntitiesStreamResponse")
	public JAXBElement<ImportEntitiesStreamResponse> createImportEntitiesStreamResponse(
			ImportEntitiesStreamResponse value) {
		return new JAXBElement<ImportEntitiesStreamResponse>(
				_ImportEntitiesStreamResponse_QNAME,
				ImportEntitiesStreamResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CheckIn }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "checkIn")
	public JAXBElement<CheckIn> createCheckIn(CheckIn value) {
		return new JAXBElement<CheckIn>(_CheckIn_QNAME, CheckIn.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FTransSiteCheck }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "fTrans_Site_Check")
	public JAXBElement<FTransSiteCheck> createFTransSiteCheck(
			FTransSiteCheck value) {
		// This wraps the value under "fTrans_Site_Check". Removing the underscores from either the
		// annotation or the constant would break the pairing.
		return new JAXBElement<FTransSiteCheck>(_FTransSiteCheck_QNAME,
				FTransSiteCheck.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UpdateB2BRemark }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "updateB2bRemark")
	public JAXBElement<UpdateB2BRemark> createUpdateB2BRemark(
			UpdateB2BRemark value) {
		// The wire name here is "updateB2bRemark". The class name UpdateB2BRemark differs in the
		// case of one letter, and only the string counts in the XML.
		return new JAXBElement<UpdateB2BRemark>(_UpdateB2BRemark_QNAME,
				UpdateB2BRemark.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DoclineComplete }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "doclineComplete")
	public JAXBElement<DoclineComplete> createDoclineComplete(
			DoclineComplete value) {
		return new JAXBElement<DoclineComplete>(_DoclineComplete_QNAME,
				DoclineComplete.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link TraceQtydtlResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "traceQtydtlResponse")
	public JAXBElement<TraceQtydtlResponse> createTraceQtydtlResponse(
			TraceQtydtlResponse value) {
		return new JAXBElement<TraceQtydtlResponse>(
				_TraceQtydtlResponse_QNAME, TraceQtydtlResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link InvDateAdj }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "invDateAdj")
	public JAXBElement<InvDateAdj> createInvDateAdj(InvDateAdj value) {
		return new JAXBElement<InvDateAdj>(_InvDateAdj_QNAME, InvDateAdj.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CompleteNodeResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "completeNodeResponse")
	public JAXBElement<CompleteNodeResponse> createCompleteNodeResponse(
			CompleteNodeResponse value) {
		return new JAXBElement<CompleteNodeResponse>(
				_CompleteNodeResponse_QNAME, CompleteNodeResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link InsertCheckOut }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "insertCheckOut")
	public JAXBElement<InsertCheckOut> createInsertCheckOut(
			InsertCheckOut value) {
		return new JAXBElement<InsertCheckOut>(_InsertCheckOut_QNAME,
				InsertCheckOut.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link InsertResponse }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "insertResponse")
	public JAXBElement<InsertResponse> createInsertResponse(
			InsertResponse value) {
		return new JAXBElement<InsertResponse>(_InsertResponse_QNAME,
				InsertResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetVoutypeSeq }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getVoutypeSeq")
	public JAXBElement<GetVoutypeSeq> createGetVoutypeSeq(GetVoutypeSeq value) {
		return new JAXBElement<GetVoutypeSeq>(_GetVoutypeSeq_QNAME,
				GetVoutypeSeq.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UpdateMasterDetailCheckOut2Response }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "updateMasterDetailCheckOut2Response")
	public JAXBElement<UpdateMasterDetailCheckOut2Response> createUpdateMasterDetailCheckOut2Response(
			UpdateMasterDetailCheckOut2Response value) {
		return new JAXBElement<UpdateMasterDetailCheckOut2Response>(
				_UpdateMasterDetailCheckOut2Response_QNAME,
				UpdateMasterDetailCheckOut2Response.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AssignUserToTask }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "assignUserToTask")
	public JAXBElement<AssignUserToTask> createAssignUserToTask(
			AssignUserToTask value) {
		return new JAXBElement<AssignUserToTask>(_AssignUserToTask_QNAME,
				AssignUserToTask.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UpdateTreeResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "updateTreeResponse")
	public JAXBElement<UpdateTreeResponse> createUpdateTreeResponse(
			UpdateTreeResponse value) {
		return new JAXBElement<UpdateTreeResponse>(
				_UpdateTreeResponse_QNAME, UpdateTreeResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link WoWipClr }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "woWipClr")
	public JAXBElement<WoWipClr> createWoWipClr(WoWipClr value) {
		return new JAXBElement<WoWipClr>(_WoWipClr_QNAME, WoWipClr.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ImportSalesmasGenerateDocResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "importSalesmasGenerateDocResponse")
	public JAXBElement<ImportSalesmasGenerateDocResponse> createImportSalesmasGenerateDocResponse(
			ImportSalesmasGenerateDocResponse value) {
		return new JAXBElement<ImportSalesmasGenerateDocResponse>(
				_ImportSalesmasGenerateDocResponse_QNAME,
				ImportSalesmasGenerateDocResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UpdateMasterDetail2Response }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "updateMasterDetail2Response")
	public JAXBElement<UpdateMasterDetail2Response> createUpdateMasterDetail2Response(
			UpdateMasterDetail2Response value) {
		return new JAXBElement<UpdateMasterDetail2Response>(
				_UpdateMasterDetail2Response_QNAME,
				UpdateMasterDetail2Response.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link MultiTableImport }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "MultiTableImport")
	public JAXBElement<MultiTableImport> createMultiTableImport(
			MultiTableImport value) {
		// This is the global MultiTableImport element. Its byteArray child is built separately
		// with createMultiTableImportByteArray(byte[]), which scopes the child to this type.
		return new JAXBElement<MultiTableImport>(_MultiTableImport_QNAME,
				MultiTableImport.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GeneratWF }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "generatWF")
	public JAXBElement<GeneratWF> createGeneratWF(GeneratWF value) {
		return new JAXBElement<GeneratWF>(_GeneratWF_QNAME, GeneratWF.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UpdateMasterDetail2 }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "updateMasterDetail2")
	public JAXBElement<UpdateMasterDetail2> createUpdateMasterDetail2(
			UpdateMasterDetail2 value) {
		// This is the global updateMasterDetail2 element. Its byteArray child has its own scoped
		// declaration.
		return new JAXBElement<UpdateMasterDetail2>(
				_UpdateMasterDetail2_QNAME, UpdateMasterDetail2.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetRecKeyResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getRecKeyResponse")
	public JAXBElement<GetRecKeyResponse> createGetRecKeyResponse(
			GetRecKeyResponse value) {
		return new JAXBElement<GetRecKeyResponse>(_GetRecKeyResponse_QNAME,
				GetRecKeyResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetDocOrgNoResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getDocOrgNoResponse")
	public JAXBElement<GetDocOrgNoResponse> createGetDocOrgNoResponse(
			GetDocOrgNoResponse value) {
		return new JAXBElement<GetDocOrgNoResponse>(_GetDocOrgNoResponse_QNAME,
				GetDocOrgNoResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SvAction }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "svAction")
	public JAXBElement<SvAction> createSvAction(SvAction value) {
		return new JAXBElement<SvAction>(_SvAction_QNAME, SvAction.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FAVersionResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "fAVersionResponse")
	public JAXBElement<FAVersionResponse> createFAVersionResponse(
			FAVersionResponse value) {
		return new JAXBElement<FAVersionResponse>(_FAVersionResponse_QNAME,
				FAVersionResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetStkqtyInfo }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getStkqtyInfo")
	public JAXBElement<GetStkqtyInfo> createGetStkqtyInfo(GetStkqtyInfo value) {
		return new JAXBElement<GetStkqtyInfo>(_GetStkqtyInfo_QNAME,
				GetStkqtyInfo.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetDocNumSetting }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getDocNumSetting")
	public JAXBElement<GetDocNumSetting> createGetDocNumSetting(
			GetDocNumSetting value) {
		return new JAXBElement<GetDocNumSetting>(_GetDocNumSetting_QNAME,
				GetDocNumSetting.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TracePrepare }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "tracePrepare")
	public JAXBElement<TracePrepare> createTracePrepare(TracePrepare value) {
		return new JAXBElement<TracePrepare>(_TracePrepare_QNAME,
				TracePrepare.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link EpbAppleCareJsonExResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "epbAppleCareJsonExResponse")
	public JAXBElement<EpbAppleCareJsonExResponse> createEpbAppleCareJsonExResponse(
			EpbAppleCareJsonExResponse value) {
		return new JAXBElement<EpbAppleCareJsonExResponse>(
				_EpbAppleCareJsonExResponse_QNAME,
				EpbAppleCareJsonExResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link HeaderInsertResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "headerInsertResponse")
	public JAXBElement<HeaderInsertResponse> createHeaderInsertResponse(
			HeaderInsertResponse value) {
		return new JAXBElement<HeaderInsertResponse>(
				_HeaderInsertResponse_QNAME, HeaderInsertResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CommonWsInterfaceResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "commonWsInterfaceResponse")
	public JAXBElement<CommonWsInterfaceResponse> createCommonWsInterfaceResponse(
			CommonWsInterfaceResponse value) {
		return new JAXBElement<CommonWsInterfaceResponse>(
				_CommonWsInterfaceResponse_QNAME,
				CommonWsInterfaceResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FTransSiteCheckResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "fTrans_Site_CheckResponse")
	public JAXBElement<FTransSiteCheckResponse> createFTransSiteCheckResponse(
			FTransSiteCheckResponse value) {
		// This wraps the value under "fTrans_Site_CheckResponse", the response counterpart of
		// fTrans_Site_Check.
		return new JAXBElement<FTransSiteCheckResponse>(
				_FTransSiteCheckResponse_QNAME,
				FTransSiteCheckResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CheckOut }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "checkOut")
	public JAXBElement<CheckOut> createCheckOut(CheckOut value) {
		return new JAXBElement<CheckOut>(_CheckOut_QNAME, CheckOut.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CreateFPeriodResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "createFPeriodResponse")
	public JAXBElement<CreateFPeriodResponse> createCreateFPeriodResponse(
			CreateFPeriodResponse value) {
		return new JAXBElement<CreateFPeriodResponse>(
				_CreateFPeriodResponse_QNAME, CreateFPeriodResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SetUserPwdResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "setUserPwdResponse")
	public JAXBElement<SetUserPwdResponse> createSetUserPwdResponse(
			SetUserPwdResponse value) {
		return new JAXBElement<SetUserPwdResponse>(_SetUserPwdResponse_QNAME,
				SetUserPwdResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CreateFPeriod }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "createFPeriod")
	public JAXBElement<CreateFPeriod> createCreateFPeriod(CreateFPeriod value) {
		return new JAXBElement<CreateFPeriod>(_CreateFPeriod_QNAME,
				CreateFPeriod.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetMarkingId }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getMarkingId")
	public JAXBElement<GetMarkingId> createGetMarkingId(GetMarkingId value) {
		return new JAXBElement<GetMarkingId>(_GetMarkingId_QNAME,
				GetMarkingId.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link OinvStatusResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "oinvStatusResponse")
	public JAXBElement<OinvStatusResponse> createOinvStatusResponse(
			OinvStatusResponse value) {
		return new JAXBElement<OinvStatusResponse>(_OinvStatusResponse_QNAME,
				OinvStatusResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Stktakestart }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "stktakestart")
	public JAXBElement<Stktakestart> createStktakestart(Stktakestart value) {
		return new JAXBElement<Stktakestart>(_Stktakestart_QNAME,
				Stktakestart.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetDocLocNo }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getDocLocNo")
	public JAXBElement<GetDocLocNo> createGetDocLocNo(GetDocLocNo value) {
		return new JAXBElement<GetDocLocNo>(_GetDocLocNo_QNAME,
				GetDocLocNo.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetManyRecKeyResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getManyRecKeyResponse")
	public JAXBElement<GetManyRecKeyResponse> createGetManyRecKeyResponse(
			GetManyRecKeyResponse value) {
		return new JAXBElement<GetManyRecKeyResponse>(
				_GetManyRecKeyResponse_QNAME, GetManyRecKeyResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetUserPwd }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "setUserPwd")
	public JAXBElement<SetUserPwd> createSetUserPwd(SetUserPwd value) {
		return new JAXBElement<SetUserPwd>(_SetUserPwd_QNAME, SetUserPwd.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Update }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "update")
	public JAXBElement<Update> createUpdate(Update value) {
		// The element name is "update", held by _Update_QNAME. It differs from "updateTree",
		// "updateWorkFlow" and the other update variants, each of which has its own QName.
		return new JAXBElement<Update>(_Update_QNAME, Update.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GenDocResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "genDocResponse")
	public JAXBElement<GenDocResponse> createGenDocResponse(
			GenDocResponse value) {
		return new JAXBElement<GenDocResponse>(_GenDocResponse_QNAME,
				GenDocResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Stktakelockmap }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "stktakelockmap")
	public JAXBElement<Stktakelockmap> createStktakelockmap(Stktakelockmap value) {
		return new JAXBElement<Stktakelockmap>(_Stktakelockmap_QNAME,
				Stktakelockmap.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetVectorsByteArrayResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getVectorsByteArrayResponse")
	public JAXBElement<GetVectorsByteArrayResponse> createGetVectorsByteArrayResponse(
			GetVectorsByteArrayResponse value) {
		// This is the global response element for getVectorsByteArray. Its byte payload is the
		// scoped "return" child built by createGetVectorsByteArrayResponseReturn(byte[]).
		return new JAXBElement<GetVectorsByteArrayResponse>(
				_GetVectorsByteArrayResponse_QNAME,
				GetVectorsByteArrayResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetVectorsByteArray }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "getVectorsByteArray")
	public JAXBElement<GetVectorsByteArray> createGetVectorsByteArray(
			GetVectorsByteArray value) {
		return new JAXBElement<GetVectorsByteArray>(
				_GetVectorsByteArray_QNAME, GetVectorsByteArray.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SmsKick }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "smsKick")
	public JAXBElement<SmsKick> createSmsKick(SmsKick value) {
		return new JAXBElement<SmsKick>(_SmsKick_QNAME, SmsKick.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SmsQueryBalanceResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "smsQueryBalanceResponse")
	public JAXBElement<SmsQueryBalanceResponse> createSmsQueryBalanceResponse(
			SmsQueryBalanceResponse value) {
		return new JAXBElement<SmsQueryBalanceResponse>(
				_SmsQueryBalanceResponse_QNAME, SmsQueryBalanceResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DeleteStk }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "deleteStk")
	public JAXBElement<DeleteStk> createDeleteStk(DeleteStk value) {
		return new JAXBElement<DeleteStk>(_DeleteStk_QNAME, DeleteStk.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link AllocateDefSupp }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "allocateDefSupp")
	public JAXBElement<AllocateDefSupp> createAllocateDefSupp(
			AllocateDefSupp value) {
		return new JAXBElement<AllocateDefSupp>(_AllocateDefSupp_QNAME,
				AllocateDefSupp.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DocmentActionResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "docmentActionResponse")
	public JAXBElement<DocmentActionResponse> createDocmentActionResponse(
			DocmentActionResponse value) {
		return new JAXBElement<DocmentActionResponse>(
				_DocmentActionResponse_QNAME, DocmentActionResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FTransCheck }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "fTrans_Check")
	public JAXBElement<FTransCheck> createFTransCheck(FTransCheck value) {
		// This wraps the value under "fTrans_Check", with the same underscore as its constant.
		return new JAXBElement<FTransCheck>(_FTransCheck_QNAME,
				FTransCheck.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CheckUnpostItemResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "checkUnpostItemResponse")
	public JAXBElement<CheckUnpostItemResponse> createCheckUnpostItemResponse(
			CheckUnpostItemResponse value) {
		return new JAXBElement<CheckUnpostItemResponse>(
				_CheckUnpostItemResponse_QNAME, CheckUnpostItemResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CompleteTaskResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "completeTaskResponse")
	public JAXBElement<CompleteTaskResponse> createCompleteTaskResponse(
			CompleteTaskResponse value) {
		return new JAXBElement<CompleteTaskResponse>(
				_CompleteTaskResponse_QNAME, CompleteTaskResponse.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CopyRoleResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "copyRoleResponse")
	public JAXBElement<CopyRoleResponse> createCopyRoleResponse(
			CopyRoleResponse value) {
		return new JAXBElement<CopyRoleResponse>(_CopyRoleResponse_QNAME,
				CopyRoleResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ExportSipXmlDocResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "exportSipXmlDocResponse")
	public JAXBElement<ExportSipXmlDocResponse> createExportSipXmlDocResponse(
			ExportSipXmlDocResponse value) {
		// This is the global response element for exportSipXmlDoc. Its byte payload is declared
		// separately as the scoped "return" child.
		return new JAXBElement<ExportSipXmlDocResponse>(
				_ExportSipXmlDocResponse_QNAME, ExportSipXmlDocResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SendMailResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "sendMailResponse")
	public JAXBElement<SendMailResponse> createSendMailResponse(
			SendMailResponse value) {
		return new JAXBElement<SendMailResponse>(_SendMailResponse_QNAME,
				SendMailResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FGetWSTYPEResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.bririren.com/", name = "fGet_WSTYPEResponse")
	public JAXBElement<FGetWSTYPEResponse> createFGetWSTYPEResponse(
			FGetWSTYPEResponse value) {
		// This wraps the value under "fGet_WSTYPEResponse", the response to fGet_WSTYPE.
		return new JAXBElement<FGetWSTYPEResponse>(_FGetWSTYPEResponse_QNAME,
				FGetWSTYPEResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@code byte[]}{@code >}
	 * {@link MultiTableImport }
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "byteArray", scope = MultiTableImport.class)
	public JAXBElement<byte[]> createMultiTableImportByteArray(byte[] value) {
		// Unlike the global factories, this JAXBElement passes MultiTableImport.class as its
		// scope. The byteArray element is then valid only as a child inside MultiTableImport
		// content. When unmarshalling, that scope lets JAXB pick this declaration over any other
		// byteArray declaration. byte[] content is written as xs:base64Binary, so every 3 bytes
		// become 4 characters: 300 bytes become 400 characters, and 10 bytes become 16 characters
		// after padding. A null value gives an element whose isNil() is true.
		return new JAXBElement<byte[]>(_MultiTableImportByteArray_QNAME,
				byte[].class, MultiTableImport.class,
				((byte[]) value));
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@code byte[]}{@code >}
	 * {@link ImportSipXml }
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "data", scope = ImportSipXml.class)
	public JAXBElement<byte[]> createImportSipXmlData(byte[] value) {
		// The "data" child is scoped to ImportSipXml alone. The bytes are carried as base64 text,
		// so 3 000 bytes become 4 000 characters inside the element.
		return new JAXBElement<byte[]>(_ImportSipXmlData_QNAME, byte[].class,
				ImportSipXml.class, ((byte[]) value));
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@code byte[]}{@code >}
	 * {@link UpdateWorkFlow2 }
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "byteArray", scope = UpdateWorkFlow2.class)
	public JAXBElement<byte[]> createUpdateWorkFlow2ByteArray(byte[] value) {
		// This reuses the byteArray QName from the MultiTableImport scope. Only the scope
		// argument, UpdateWorkFlow2.class, tells the two declarations apart. Both the annotation's
		// scope and this third constructor argument must name the same class.
		return new JAXBElement<byte[]>(_MultiTableImportByteArray_QNAME,
				byte[].class, UpdateWorkFlow2.class, ((byte[]) value));
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@code byte[]}{@code >}
	 * {@link GetOracleCachedRowSetByteArrayResponse }
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "return", scope = GetOracleCachedRowSetByteArrayResponse.class)
	public JAXBElement<byte[]> createGetOracleCachedRowSetByteArrayResponseReturn(
			byte[] value) {
		// The "return" child is scoped to GetOracleCachedRowSetByteArrayResponse, the scope after
		// which the shared QName field is named. Three other responses reuse it. Its bytes are
		// written as base64, so 1 500 bytes take 2 000 characters.
		return new JAXBElement<byte[]>(
				_GetOracleCachedRowSetByteArrayResponseReturn_QNAME,
				byte[].class, GetOracleCachedRowSetByteArrayResponse.class,
				((byte[]) value));
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@code byte[]}{@code >}
	 * {@link ExportSipXmlDocResponse }
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "return", scope = ExportSipXmlDocResponse.class)
	public JAXBElement<byte[]> createExportSipXmlDocResponseReturn(
			byte[] value) {
		// This reuses the "return" QName, scoped this time to ExportSipXmlDocResponse. Only the
		// scope class separates it from the other three "return" declarations.
		return new JAXBElement<byte[]>(
				_GetOracleCachedRowSetByteArrayResponseReturn_QNAME,
				byte[].class, ExportSipXmlDocResponse.class, ((byte[]) value));
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@code byte[]}{@code >}
	 * {@link UpdateTree2 }
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "byteArray", scope = UpdateTree2.class)
	public JAXBElement<byte[]> createUpdateTree2ByteArray(byte[] value) {
		// This is the byteArray child again, scoped this time to UpdateTree2. It shares its QName
		// with six other scopes, so the name cannot be changed here alone.
		return new JAXBElement<byte[]>(_MultiTableImportByteArray_QNAME,
				byte[].class, UpdateTree2.class, ((byte[]) value));
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@code byte[]}{@code >}
	 * {@link ImportMasterItem }
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "byteArray", scope = ImportMasterItem.class)
	public JAXBElement<byte[]> createImportMasterItemByteArray(byte[] value) {
		// This is the byteArray child scoped to ImportMasterItem. As in the other scoped
		// factories, the annotation's scope and the constructor's scope must agree, or
		// unmarshalling binds the element under a different declaration.
		return new JAXBElement<byte[]>(_MultiTableImportByteArray_QNAME,
				byte[].class, ImportMasterItem.class, ((byte[]) value));
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@code byte[]}{@code >}
	 * {@link UpdateMasterDetail2 }
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "byteArray", scope = UpdateMasterDetail2.class)
	public JAXBElement<byte[]> createUpdateMasterDetail2ByteArray(byte[] value) {
		// This is the byteArray child scoped to UpdateMasterDetail2, sharing the unqualified QName
		// with the other byteArray scopes.
		return new JAXBElement<byte[]>(_MultiTableImportByteArray_QNAME,
				byte[].class, UpdateMasterDetail2.class, ((byte[]) value));
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@code byte[]}{@code >}
	 * {@link ExportSipXmlResponse }
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "return", scope = ExportSipXmlResponse.class)
	public JAXBElement<byte[]> createExportSipXmlResponseReturn(byte[] value) {
		// This is the "return" child scoped to ExportSipXmlResponse. It differs from the
		// ExportSipXmlDocResponse scope just above, although both share one QName.
		return new JAXBElement<byte[]>(
				_GetOracleCachedRowSetByteArrayResponseReturn_QNAME,
				byte[].class, ExportSipXmlResponse.class, ((byte[]) value));
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@code byte[]}{@code >}
	 * {@link UpdateMasterDetailCheckOut2 }
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "byteArray", scope = UpdateMasterDetailCheckOut2.class)
	public JAXBElement<byte[]> createUpdateMasterDetailCheckOut2ByteArray(
			byte[] value) {
		// This is the byteArray child scoped to UpdateMasterDetailCheckOut2. The class differs
		// from UpdateMasterDetailCheckOut, which has no byteArray declaration in this registry.
		return new JAXBElement<byte[]>(_MultiTableImportByteArray_QNAME,
				byte[].class, UpdateMasterDetailCheckOut2.class,
				((byte[]) value));
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@code byte[]}{@code >}
	 * {@link GetVectorsByteArrayResponse }
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "return", scope = GetVectorsByteArrayResponse.class)
	public JAXBElement<byte[]> createGetVectorsByteArrayResponseReturn(
			byte[] value) {
		// This is the "return" child scoped to GetVectorsByteArrayResponse, the fourth user of the
		// shared "return" QName.
		return new JAXBElement<byte[]>(
				_GetOracleCachedRowSetByteArrayResponseReturn_QNAME,
				byte[].class, GetVectorsByteArrayResponse.class,
				((byte[]) value));
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@code byte[]}{@code >}
	 * {@link ImportDocument }
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "byteArray", scope = ImportDocument.class)
	public JAXBElement<byte[]> createImportDocumentByteArray(byte[] value) {
		// This is the byteArray child scoped to ImportDocument, the last of the seven users of the
		// shared byteArray QName.
		return new JAXBElement<byte[]>(_MultiTableImportByteArray_QNAME,
				byte[].class, ImportDocument.class, ((byte[]) value));
	}
}
