package com.ralvara.mobilesignature.validation.soap;

import java.math.BigInteger;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;
import javax.xml.rpc.encoding.SerializerFactory;

import org.apache.axis.AxisFault;
import org.apache.axis.NoEndPointException;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.DeserializerFactory;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BaseDeserializerFactory;
import org.apache.axis.encoding.ser.BaseSerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.encoding.ser.EnumDeserializerFactory;
import org.apache.axis.encoding.ser.EnumSerializerFactory;
import org.apache.axis.encoding.ser.SimpleDeserializerFactory;
import org.apache.axis.encoding.ser.SimpleListDeserializerFactory;
import org.apache.axis.encoding.ser.SimpleListSerializerFactory;
import org.apache.axis.encoding.ser.SimpleSerializerFactory;
import org.apache.axis.soap.SOAPConstants;
import org.apache.axis.utils.JavaUtils;
import org.etsi.uri.TS102204.v1_1_2.AdditionalServiceType;
import org.etsi.uri.TS102204.v1_1_2.DataType;
import org.etsi.uri.TS102204.v1_1_2.DigestAlgAndValueType;
import org.etsi.uri.TS102204.v1_1_2.KeyReferenceType;
import org.etsi.uri.TS102204.v1_1_2.MSS_HandshakeReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_HandshakeReqTypeSecureMethods;
import org.etsi.uri.TS102204.v1_1_2.MSS_HandshakeRespType;
import org.etsi.uri.TS102204.v1_1_2.MSS_HandshakeRespTypeSecureMethods;
import org.etsi.uri.TS102204.v1_1_2.MSS_MessageSignature;
import org.etsi.uri.TS102204.v1_1_2.MSS_ProfileReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_ProfileRespType;
import org.etsi.uri.TS102204.v1_1_2.MSS_ReceiptReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_ReceiptRespType;
import org.etsi.uri.TS102204.v1_1_2.MSS_RegistrationReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_RegistrationRespType;
import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureRespType;
import org.etsi.uri.TS102204.v1_1_2.MSS_StatusReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_StatusRespType;
import org.etsi.uri.TS102204.v1_1_2.MeshMemberType;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractType;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractTypeAP_Info;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractTypeMSSP_Info;
import org.etsi.uri.TS102204.v1_1_2.MessagingModeType;
import org.etsi.uri.TS102204.v1_1_2.MobileUserType;
import org.etsi.uri.TS102204.v1_1_2.MssURIType;
import org.etsi.uri.TS102204.v1_1_2.SignatureProfileComparisonType;
import org.etsi.uri.TS102204.v1_1_2.SignatureType;
import org.etsi.uri.TS102204.v1_1_2.StatusCodeType;
import org.etsi.uri.TS102204.v1_1_2.StatusDetailType;
import org.etsi.uri.TS102204.v1_1_2.StatusType;
import org.w3.www._2000._09.xmldsig.CanonicalizationMethodType;
import org.w3.www._2000._09.xmldsig.DSAKeyValueType;
import org.w3.www._2000._09.xmldsig.DigestMethodType;
import org.w3.www._2000._09.xmldsig.KeyInfoType;
import org.w3.www._2000._09.xmldsig.KeyValueType;
import org.w3.www._2000._09.xmldsig.ObjectType;
import org.w3.www._2000._09.xmldsig.PGPDataType;
import org.w3.www._2000._09.xmldsig.RSAKeyValueType;
import org.w3.www._2000._09.xmldsig.ReferenceType;
import org.w3.www._2000._09.xmldsig.RetrievalMethodType;
import org.w3.www._2000._09.xmldsig.SPKIDataType;
import org.w3.www._2000._09.xmldsig.SignatureMethodType;
import org.w3.www._2000._09.xmldsig.SignaturePropertyType;
import org.w3.www._2000._09.xmldsig.SignatureValueType;
import org.w3.www._2000._09.xmldsig.SignedInfoType;
import org.w3.www._2000._09.xmldsig.TransformType;
import org.w3.www._2000._09.xmldsig.X509DataType;
import org.w3.www._2000._09.xmldsig.X509IssuerSerialType;
import org.w3.www._2001._04.xmlenc.AgreementMethodType;
import org.w3.www._2001._04.xmlenc.CipherDataType;
import org.w3.www._2001._04.xmlenc.CipherReferenceType;
import org.w3.www._2001._04.xmlenc.EncryptedDataType;
import org.w3.www._2001._04.xmlenc.EncryptedKeyType;
import org.w3.www._2001._04.xmlenc.EncryptedType;
import org.w3.www._2001._04.xmlenc.EncryptionMethodType;
import org.w3.www._2001._04.xmlenc.EncryptionPropertyType;
import org.w3.www._2001._04.xmlenc.ReferenceList;
import org.w3.www._2003._05.soap_envelope.Body;
import org.w3.www._2003._05.soap_envelope.Detail;
import org.w3.www._2003._05.soap_envelope.Envelope;
import org.w3.www._2003._05.soap_envelope.Fault;
import org.w3.www._2003._05.soap_envelope.Faultcode;
import org.w3.www._2003._05.soap_envelope.FaultcodeEnum;
import org.w3.www._2003._05.soap_envelope.Header;
import org.w3.www._2003._05.soap_envelope.NotUnderstoodType;
import org.w3.www._2003._05.soap_envelope.Reasontext;
import org.w3.www._2003._05.soap_envelope.Subcode;
import org.w3.www._2003._05.soap_envelope.SupportedEnvType;

public class MSS_StatusQueryBindingStub extends Stub implements MSS_StatusQueryPortType {
    private Vector cachedSerClasses = new Vector();
    private Vector cachedSerQNames = new Vector();
    private Vector cachedSerFactories = new Vector();
    private Vector cachedDeserFactories = new Vector();

    static OperationDesc[] _operations;

    private static final String[] encodedStrings;

    private static final String[] decodedStrings;

    static {
        // The string table is packed into two blocks of length-prefixed, XOR-masked parts
        String[] table = new String[130];
        int count = 0;
        String block = "";
        int blockLength = "".length();
        char partLength = '(';
        int offset = -1;
        boolean secondBlock = false;
        while (true) {
            offset++;
            char[] chars = block.substring(offset, offset + partLength).toCharArray();
            int pos = 0;
            do {
                int mask;
                switch (pos % 7) {
                    case 0:
                        mask = 17;
                        break;
                    case 1:
                        mask = 73;
                        break;
                    case 2:
                        mask = 54;
                        break;
                    case 3:
                        mask = 92;
                        break;
                    case 4:
                        mask = 83;
                        break;
                    case 5:
                        mask = 1;
                        break;
                    default:
                        mask = 98;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ mask);
                pos++;
            } while (pos < chars.length);
            table[count++] = new String(chars).intern();
            offset += partLength;
            if (offset < blockLength) {
                partLength = block.charAt(offset);
                continue;
            }
            if (secondBlock) {
                break;
            }
            block = "";
            blockLength = "".length();
            partLength = '\u000f';
            offset = -1;
            secondBlock = true;
        }
        encodedStrings = table;
        decodedStrings = new String[130];
        _operations = new OperationDesc[1];
        _initOperationDesc1();
    }

    private static void _initOperationDesc1(){
        OperationDesc oper;
        ParameterDesc param;
        oper = new OperationDesc();
        oper.setName(decodeString(-26435, 10400));
        param = new ParameterDesc(new QName("", decodeString(-26484, -8236)), ParameterDesc.IN, new QName(decodeString(-26412, 32388), decodeString(-26385, 3357)), MSS_StatusReqType.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new QName(decodeString(-26412, 32388), decodeString(-26455, 7952)));
        oper.setReturnClass(MSS_StatusRespType.class);
        oper.setReturnQName(new QName("", decodeString(-26417, -1436)));
        oper.setStyle(Style.RPC);
        oper.setUse(Use.LITERAL);
        _operations[0] = oper;

    }

    public MSS_StatusQueryBindingStub() throws AxisFault {
        this(null);
    }

    public MSS_StatusQueryBindingStub(URL endpointURL, Service service) throws AxisFault {
        this(service);
        super.cachedEndpoint = endpointURL;
    }

    public MSS_StatusQueryBindingStub(Service service) throws AxisFault {
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion(decodeString(-26458, -13835));
            Class cls;
            QName qName;
            QName qName2;
            Class beansf = BeanSerializerFactory.class;
            Class beandf = BeanDeserializerFactory.class;
            Class enumsf = EnumSerializerFactory.class;
            Class enumdf = EnumDeserializerFactory.class;
            Class arraysf = ArraySerializerFactory.class;
            Class arraydf = ArrayDeserializerFactory.class;
            Class simplesf = SimpleSerializerFactory.class;
            Class simpledf = SimpleDeserializerFactory.class;
            Class simplelistsf = SimpleListSerializerFactory.class;
            Class simplelistdf = SimpleListDeserializerFactory.class;
            qName = new QName(decodeString(-26382, 11564), decodeString(-26423, 6671));
            cachedSerQNames.add(qName);
            cls = MessageAbstractTypeAP_Info.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26411, 1439));
            cachedSerQNames.add(qName);
            cls = MessageAbstractTypeMSSP_Info.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26369, -9710));
            cachedSerQNames.add(qName);
            cls = byte[][].class;
            cachedSerClasses.add(cls);
            qName = new QName(decodeString(-26428, 257), decodeString(-26404, 8753));
            qName2 = new QName(decodeString(-26412, 32388), decodeString(-26405, -14792));
            cachedSerFactories.add(new ArraySerializerFactory(qName, qName2));
            cachedDeserFactories.add(new ArrayDeserializerFactory());

            qName = new QName(decodeString(-26412, 32388), decodeString(-26481, -29021));
            cachedSerQNames.add(qName);
            cls = String[].class;
            cachedSerClasses.add(cls);
            qName = new QName(decodeString(-26403, 25710), decodeString(-26444, 13458));
            qName2 = new QName(decodeString(-26412, 32388), decodeString(-26485, -31508));
            cachedSerFactories.add(new ArraySerializerFactory(qName, qName2));
            cachedDeserFactories.add(new ArrayDeserializerFactory());

            qName = new QName(decodeString(-26412, 32388), decodeString(-26400, -2239));
            cachedSerQNames.add(qName);
            cls = MSS_HandshakeReqTypeSecureMethods.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26440, -17444));
            cachedSerQNames.add(qName);
            cls = MssURIType[].class;
            cachedSerClasses.add(cls);
            qName = new QName(decodeString(-26412, 32388), decodeString(-26372, 23246));
            qName2 = new QName(decodeString(-26412, 32388), decodeString(-26453, 26449));
            cachedSerFactories.add(new ArraySerializerFactory(qName, qName2));
            cachedDeserFactories.add(new ArrayDeserializerFactory());

            qName = new QName(decodeString(-26412, 32388), decodeString(-26491, -12196));
            cachedSerQNames.add(qName);
            cls = byte[][].class;
            cachedSerClasses.add(cls);
            qName = new QName(decodeString(-26403, 25710), decodeString(-26475, 17783));
            qName2 = new QName(decodeString(-26412, 32388), decodeString(-26437, -10787));
            cachedSerFactories.add(new ArraySerializerFactory(qName, qName2));
            cachedDeserFactories.add(new ArrayDeserializerFactory());

            qName = new QName(decodeString(-26412, 32388), decodeString(-26459, -1262));
            cachedSerQNames.add(qName);
            cls = byte[][].class;
            cachedSerClasses.add(cls);
            qName = new QName(decodeString(-26403, 25710), decodeString(-26475, 17783));
            qName2 = new QName(decodeString(-26412, 32388), decodeString(-26437, -10787));
            cachedSerFactories.add(new ArraySerializerFactory(qName, qName2));
            cachedDeserFactories.add(new ArrayDeserializerFactory());

            qName = new QName(decodeString(-26412, 32388), decodeString(-26432, -31312));
            cachedSerQNames.add(qName);
            cls = MssURIType[].class;
            cachedSerClasses.add(cls);
            qName = new QName(decodeString(-26412, 32388), decodeString(-26489, -30574));
            qName2 = new QName(decodeString(-26412, 32388), decodeString(-26441, -5500));
            cachedSerFactories.add(new ArraySerializerFactory(qName, qName2));
            cachedDeserFactories.add(new ArrayDeserializerFactory());

            qName = new QName(decodeString(-26412, 32388), decodeString(-26447, -16353));
            cachedSerQNames.add(qName);
            cls = MSS_HandshakeRespTypeSecureMethods.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26466, 17638));
            cachedSerQNames.add(qName);
            cls = MSS_MessageSignature.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26490, -19681));
            cachedSerQNames.add(qName);
            cls = AdditionalServiceType[].class;
            cachedSerClasses.add(cls);
            qName = new QName(decodeString(-26412, 32388), decodeString(-26375, -26673));
            qName2 = new QName(decodeString(-26412, 32388), decodeString(-26431, -31154));
            cachedSerFactories.add(new ArraySerializerFactory(qName, qName2));
            cachedDeserFactories.add(new ArrayDeserializerFactory());

            qName = new QName(decodeString(-26412, 32388), decodeString(-26487, -8241));
            cachedSerQNames.add(qName);
            cls = AdditionalServiceType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26381, 14083));
            cachedSerQNames.add(qName);
            cls = DataType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(BaseSerializerFactory.createFactory(SimpleSerializerFactory.class, cls, qName));
            cachedDeserFactories.add(BaseDeserializerFactory.createFactory(SimpleDeserializerFactory.class, cls, qName));

            qName = new QName(decodeString(-26412, 32388), decodeString(-26395, 5421));
            cachedSerQNames.add(qName);
            cls = DigestAlgAndValueType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26477, 16082));
            cachedSerQNames.add(qName);
            cls = KeyReferenceType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26374, -6511));
            cachedSerQNames.add(qName);
            cls = MeshMemberType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26420, 30805));
            cachedSerQNames.add(qName);
            cls = MessageAbstractType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26442, -26095));
            cachedSerQNames.add(qName);
            cls = MessagingModeType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumsf);
            cachedDeserFactories.add(enumdf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26457, 10777));
            cachedSerQNames.add(qName);
            cls = MobileUserType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26465, -27691));
            cachedSerQNames.add(qName);
            cls = MSS_HandshakeReqType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26426, -30895));
            cachedSerQNames.add(qName);
            cls = MSS_HandshakeRespType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26419, -10359));
            cachedSerQNames.add(qName);
            cls = MSS_ProfileReqType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26424, 2946));
            cachedSerQNames.add(qName);
            cls = MSS_ProfileRespType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26454, 13113));
            cachedSerQNames.add(qName);
            cls = MSS_ReceiptReqType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26408, 10956));
            cachedSerQNames.add(qName);
            cls = MSS_ReceiptRespType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26452, 1718));
            cachedSerQNames.add(qName);
            cls = MSS_RegistrationReqType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26407, -25319));
            cachedSerQNames.add(qName);
            cls = MSS_RegistrationRespType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26478, 20217));
            cachedSerQNames.add(qName);
            cls = MSS_SignatureReqType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26443, -31624));
            cachedSerQNames.add(qName);
            cls = MSS_SignatureRespType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26418, -8032));
            cachedSerQNames.add(qName);
            cls = MSS_StatusReqType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26439, -32014));
            cachedSerQNames.add(qName);
            cls = MSS_StatusRespType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26489, -30574));
            cachedSerQNames.add(qName);
            cls = MssURIType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26378, 8282));
            cachedSerQNames.add(qName);
            cls = SignatureProfileComparisonType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumsf);
            cachedDeserFactories.add(enumdf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26406, 14192));
            cachedSerQNames.add(qName);
            cls = SignatureType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26450, 30929));
            cachedSerQNames.add(qName);
            cls = StatusCodeType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26460, -730));
            cachedSerQNames.add(qName);
            cls = StatusDetailType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26412, 32388), decodeString(-26388, 14658));
            cachedSerQNames.add(qName);
            cls = StatusType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26483, 29350), decodeString(-26394, 22215));
            cachedSerQNames.add(qName);
            cls = CanonicalizationMethodType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26467, -5107), decodeString(-26433, -12858));
            cachedSerQNames.add(qName);
            cls = byte[].class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(arraysf);
            cachedDeserFactories.add(arraydf);

            qName = new QName(decodeString(-26467, -5107), decodeString(-26414, -10590));
            cachedSerQNames.add(qName);
            cls = DigestMethodType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26467, -5107), decodeString(-26451, 23484));
            cachedSerQNames.add(qName);
            cls = byte[].class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(arraysf);
            cachedDeserFactories.add(arraydf);

            qName = new QName(decodeString(-26467, -5107), decodeString(-26427, -11172));
            cachedSerQNames.add(qName);
            cls = DSAKeyValueType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26467, -5107), decodeString(-26389, 31755));
            cachedSerQNames.add(qName);
            cls = BigInteger.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(BaseSerializerFactory.createFactory(SimpleSerializerFactory.class, cls, qName));
            cachedDeserFactories.add(BaseDeserializerFactory.createFactory(SimpleDeserializerFactory.class, cls, qName));

            qName = new QName(decodeString(-26467, -5107), decodeString(-26476, -2763));
            cachedSerQNames.add(qName);
            cls = KeyInfoType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26467, -5107), decodeString(-26422, -8737));
            cachedSerQNames.add(qName);
            cls = KeyValueType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26467, -5107), decodeString(-26488, -28002));
            cachedSerQNames.add(qName);
            cls = ReferenceType[].class;
            cachedSerClasses.add(cls);
            qName = new QName(decodeString(-26467, -5107), decodeString(-26472, -2762));
            cachedSerFactories.add(new ArraySerializerFactory(qName, null));
            cachedDeserFactories.add(new ArrayDeserializerFactory());

            qName = new QName(decodeString(-26467, -5107), decodeString(-26438, -28652));
            cachedSerQNames.add(qName);
            cls = ObjectType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26467, -5107), decodeString(-26399, -30502));
            cachedSerQNames.add(qName);
            cls = PGPDataType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26467, -5107), decodeString(-26391, 10078));
            cachedSerQNames.add(qName);
            cls = ReferenceType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26467, -5107), decodeString(-26463, 21796));
            cachedSerQNames.add(qName);
            cls = RetrievalMethodType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26467, -5107), decodeString(-26409, 1667));
            cachedSerQNames.add(qName);
            cls = RSAKeyValueType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26467, -5107), decodeString(-26471, -218));
            cachedSerQNames.add(qName);
            cls = SignatureMethodType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26467, -5107), decodeString(-26410, -9953));
            cachedSerQNames.add(qName);
            cls = SignaturePropertyType[].class;
            cachedSerClasses.add(cls);
            qName = new QName(decodeString(-26467, -5107), decodeString(-26462, 17684));
            cachedSerFactories.add(new ArraySerializerFactory(qName, null));
            cachedDeserFactories.add(new ArrayDeserializerFactory());

            qName = new QName(decodeString(-26467, -5107), decodeString(-26387, -12607));
            cachedSerQNames.add(qName);
            cls = SignaturePropertyType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26467, -5107), decodeString(-26446, 16568));
            cachedSerQNames.add(qName);
            cls = org.w3.www._2000._09.xmldsig.SignatureType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26467, -5107), decodeString(-26379, 29657));
            cachedSerQNames.add(qName);
            cls = SignatureValueType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(BaseSerializerFactory.createFactory(SimpleSerializerFactory.class, cls, qName));
            cachedDeserFactories.add(BaseDeserializerFactory.createFactory(SimpleDeserializerFactory.class, cls, qName));

            qName = new QName(decodeString(-26467, -5107), decodeString(-26390, 8952));
            cachedSerQNames.add(qName);
            cls = SignedInfoType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26467, -5107), decodeString(-26479, -2127));
            cachedSerQNames.add(qName);
            cls = SPKIDataType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26467, -5107), decodeString(-26402, 16052));
            cachedSerQNames.add(qName);
            cls = TransformType[].class;
            cachedSerClasses.add(cls);
            qName = new QName(decodeString(-26467, -5107), decodeString(-26473, -13911));
            cachedSerFactories.add(new ArraySerializerFactory(qName, null));
            cachedDeserFactories.add(new ArrayDeserializerFactory());

            qName = new QName(decodeString(-26467, -5107), decodeString(-26493, 28925));
            cachedSerQNames.add(qName);
            cls = TransformType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26467, -5107), decodeString(-26413, 14977));
            cachedSerQNames.add(qName);
            cls = X509DataType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26467, -5107), decodeString(-26464, -2014));
            cachedSerQNames.add(qName);
            cls = X509IssuerSerialType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26430, -8631), decodeString(-26492, -8132));
            cachedSerQNames.add(qName);
            cls = ReferenceList.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26474, -9691), decodeString(-26425, -19809));
            cachedSerQNames.add(qName);
            cls = AgreementMethodType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26474, -9691), decodeString(-26377, 23711));
            cachedSerQNames.add(qName);
            cls = CipherDataType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26474, -9691), decodeString(-26392, -11325));
            cachedSerQNames.add(qName);
            cls = CipherReferenceType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26474, -9691), decodeString(-26495, 27471));
            cachedSerQNames.add(qName);
            cls = EncryptedDataType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26474, -9691), decodeString(-26449, 13156));
            cachedSerQNames.add(qName);
            cls = EncryptedKeyType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26474, -9691), decodeString(-26376, 14567));
            cachedSerQNames.add(qName);
            cls = EncryptedType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26474, -9691), decodeString(-26397, 15058));
            cachedSerQNames.add(qName);
            cls = EncryptionMethodType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26474, -9691), decodeString(-26384, 29630));
            cachedSerQNames.add(qName);
            cls = EncryptionPropertyType[].class;
            cachedSerClasses.add(cls);
            qName = new QName(decodeString(-26474, -9691), decodeString(-26617, 32151));
            cachedSerFactories.add(new ArraySerializerFactory(qName, null));
            cachedDeserFactories.add(new ArrayDeserializerFactory());

            qName = new QName(decodeString(-26474, -9691), decodeString(-26383, 32306));
            cachedSerQNames.add(qName);
            cls = EncryptionPropertyType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26474, -9691), decodeString(-26470, -2644));
            cachedSerQNames.add(qName);
            cls = BigInteger.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(BaseSerializerFactory.createFactory(SimpleSerializerFactory.class, cls, qName));
            cachedDeserFactories.add(BaseDeserializerFactory.createFactory(SimpleDeserializerFactory.class, cls, qName));

            qName = new QName(decodeString(-26474, -9691), decodeString(-26445, 17379));
            cachedSerQNames.add(qName);
            cls = org.w3.www._2001._04.xmlenc.ReferenceType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26474, -9691), decodeString(-26434, -21511));
            cachedSerQNames.add(qName);
            cls = TransformType[].class;
            cachedSerClasses.add(cls);
            qName = new QName(decodeString(-26467, -5107), decodeString(-26393, -20319));
            cachedSerFactories.add(new ArraySerializerFactory(qName, null));
            cachedDeserFactories.add(new ArrayDeserializerFactory());

            qName = new QName(decodeString(-26401, 10077), decodeString(-26461, 32139));
            cachedSerQNames.add(qName);
            cls = Body.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26429, 7157), decodeString(-26380, 7517));
            cachedSerQNames.add(qName);
            cls = Detail.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26429, 7157), decodeString(-26482, 31820));
            cachedSerQNames.add(qName);
            cls = Envelope.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26429, 7157), decodeString(-26494, -7224));
            cachedSerQNames.add(qName);
            cls = Fault.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26429, 7157), decodeString(-26496, 2921));
            cachedSerQNames.add(qName);
            cls = Faultcode.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26429, 7157), decodeString(-26486, 14606));
            cachedSerQNames.add(qName);
            cls = FaultcodeEnum.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(enumsf);
            cachedDeserFactories.add(enumdf);

            qName = new QName(decodeString(-26429, 7157), decodeString(-26416, 17894));
            cachedSerQNames.add(qName);
            cls = Reasontext[].class;
            cachedSerClasses.add(cls);
            qName = new QName(decodeString(-26429, 7157), decodeString(-26386, -26712));
            qName2 = new QName(decodeString(-26429, 7157), decodeString(-26370, -27015));
            cachedSerFactories.add(new ArraySerializerFactory(qName, qName2));
            cachedDeserFactories.add(new ArrayDeserializerFactory());

            qName = new QName(decodeString(-26429, 7157), decodeString(-26436, -21494));
            cachedSerQNames.add(qName);
            cls = Header.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26429, 7157), decodeString(-26415, -23953));
            cachedSerQNames.add(qName);
            cls = NotUnderstoodType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26429, 7157), decodeString(-26396, -8146));
            cachedSerQNames.add(qName);
            cls = Reasontext.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(BaseSerializerFactory.createFactory(SimpleSerializerFactory.class, cls, qName));
            cachedDeserFactories.add(BaseDeserializerFactory.createFactory(SimpleDeserializerFactory.class, cls, qName));

            qName = new QName(decodeString(-26429, 7157), decodeString(-26371, 3551));
            cachedSerQNames.add(qName);
            cls = Subcode.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26429, 7157), decodeString(-26373, -12145));
            cachedSerQNames.add(qName);
            cls = SupportedEnvType.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new QName(decodeString(-26429, 7157), decodeString(-26480, 3354));
            cachedSerQNames.add(qName);
            cls = SupportedEnvType[].class;
            cachedSerClasses.add(cls);
            qName = new QName(decodeString(-26429, 7157), decodeString(-26456, 8736));
            qName2 = new QName(decodeString(-26429, 7157), decodeString(-26469, -26189));
            cachedSerFactories.add(new ArraySerializerFactory(qName, qName2));
            cachedDeserFactories.add(new ArrayDeserializerFactory());

    }

    protected Call createCall() throws RemoteException {
        try {
            Call _call = super._createCall();
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedUsername != null) {
                _call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                _call.setPassword(super.cachedPassword);
            }
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            // Type mappings are registered on the first call only.
            synchronized (this) {
                if (firstCall()) {
                    _call.setEncodingStyle(null);
                    for (int i = 0; i < cachedSerFactories.size(); ++i) {
                        Class cls = (Class) cachedSerClasses.get(i);
                        QName qName =
                                (QName) cachedSerQNames.get(i);
                        Object x = cachedSerFactories.get(i);
                        if (x instanceof Class) {
                            Class sf = (Class)
                                 cachedSerFactories.get(i);
                            Class df = (Class)
                                 cachedDeserFactories.get(i);
                            _call.registerTypeMapping(cls, qName, sf, df, false);
                        }
                        else if (x instanceof SerializerFactory) {
                            org.apache.axis.encoding.SerializerFactory sf = (org.apache.axis.encoding.SerializerFactory)
                                 cachedSerFactories.get(i);
                            DeserializerFactory df = (DeserializerFactory)
                                 cachedDeserFactories.get(i);
                            _call.registerTypeMapping(cls, qName, sf, df, false);
                        }
                    }
                }
            }
            return _call;
        }
        catch (Exception _t) {
            throw new AxisFault(decodeString(-26468, -8771), _t);
        }
    }

    @Override
    public MSS_StatusRespType MSS_StatusQuery(MSS_StatusReqType MSS_StatusReq) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Call _call = createCall();
        _call.setOperation(_operations[0]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI(decodeString(-26448, -962));
        _call.setEncodingStyle(null);
        _call.setProperty(decodeString(-26398, 28376), Boolean.FALSE);
        _call.setProperty(decodeString(-26421, 14721), Boolean.FALSE);
        _call.setSOAPVersion(SOAPConstants.SOAP12_CONSTANTS);
        _call.setOperationName(new QName("", decodeString(-26618, -9678)));

        setRequestHeaders(_call);
        setAttachments(_call);
 try {        Object _resp = _call.invoke(new Object[] {MSS_StatusReq});

        if (_resp instanceof RemoteException) {
            throw (RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (MSS_StatusRespType) _resp;
            } catch (Exception _exception) {
                return (MSS_StatusRespType) JavaUtils.convert(_resp, MSS_StatusRespType.class);
            }
        }
  } catch (AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

    private static String decodeString(int id, int hash) {
       int index = (id^0xffff9886)&0xffff;
       if (decodedStrings[index] == null) {
          char[] chars = encodedStrings[index].toCharArray();
          // the first character selects the starting mask
          int key;
          switch (chars[0] & 0xff) {
             case 0: key = 101; break;
             case 1: key = 161; break;
             case 2: key = 63; break;
             case 3: key = 211; break;
             case 4: key = 143; break;
             case 5: key = 28; break;
             case 6: key = 35; break;
             case 7: key = 86; break;
             case 8: key = 233; break;
             case 9: key = 66; break;
             case 10: key = 242; break;
             case 11: key = 73; break;
             case 12: key = 202; break;
             case 13: key = 59; break;
             case 14: key = 135; break;
             case 15: key = 171; break;
             case 16: key = 132; break;
             case 17: key = 225; break;
             case 18: key = 230; break;
             case 19: key = 84; break;
             case 20: key = 19; break;
             case 21: key = 93; break;
             case 22: key = 125; break;
             case 23: key = 46; break;
             case 24: key = 141; break;
             case 25: key = 114; break;
             case 26: key = 245; break;
             case 27: key = 184; break;
             case 28: key = 255; break;
             case 29: key = 221; break;
             case 30: key = 91; break;
             case 31: key = 42; break;
             case 32: key = 94; break;
             case 33: key = 224; break;
             case 34: key = 212; break;
             case 35: key = 181; break;
             case 36: key = 228; break;
             case 37: key = 85; break;
             case 38: key = 26; break;
             case 39: key = 205; break;
             case 40: key = 9; break;
             case 41: key = 140; break;
             case 42: key = 120; break;
             case 43: key = 53; break;
             case 44: key = 213; break;
             case 45: key = 17; break;
             case 46: key = 49; break;
             case 47: key = 38; break;
             case 48: key = 188; break;
             case 49: key = 160; break;
             case 50: key = 179; break;
             case 51: key = 108; break;
             case 52: key = 232; break;
             case 53: key = 165; break;
             case 54: key = 88; break;
             case 55: key = 209; break;
             case 56: key = 251; break;
             case 57: key = 117; break;
             case 58: key = 164; break;
             case 59: key = 12; break;
             case 60: key = 13; break;
             case 61: key = 60; break;
             case 62: key = 96; break;
             case 63: key = 215; break;
             case 64: key = 158; break;
             case 65: key = 40; break;
             case 66: key = 8; break;
             case 67: key = 166; break;
             case 68: key = 48; break;
             case 69: key = 65; break;
             case 70: key = 149; break;
             case 71: key = 222; break;
             case 72: key = 11; break;
             case 73: key = 133; break;
             case 74: key = 0; break;
             case 75: key = 55; break;
             case 76: key = 234; break;
             case 77: key = 37; break;
             case 78: key = 41; break;
             case 79: key = 87; break;
             case 80: key = 123; break;
             case 81: key = 43; break;
             case 82: key = 247; break;
             case 83: key = 193; break;
             case 84: key = 210; break;
             case 85: key = 151; break;
             case 86: key = 238; break;
             case 87: key = 33; break;
             case 88: key = 137; break;
             case 89: key = 176; break;
             case 90: key = 172; break;
             case 91: key = 250; break;
             case 92: key = 18; break;
             case 93: key = 76; break;
             case 94: key = 118; break;
             case 95: key = 162; break;
             case 96: key = 237; break;
             case 97: key = 152; break;
             case 98: key = 195; break;
             case 99: key = 167; break;
             case 100: key = 74; break;
             case 101: key = 39; break;
             case 102: key = 216; break;
             case 103: key = 252; break;
             case 104: key = 80; break;
             case 105: key = 61; break;
             case 106: key = 219; break;
             case 107: key = 207; break;
             case 108: key = 243; break;
             case 109: key = 113; break;
             case 110: key = 128; break;
             case 111: key = 62; break;
             case 112: key = 136; break;
             case 113: key = 29; break;
             case 114: key = 248; break;
             case 115: key = 106; break;
             case 116: key = 200; break;
             case 117: key = 71; break;
             case 118: key = 145; break;
             case 119: key = 100; break;
             case 120: key = 150; break;
             case 121: key = 253; break;
             case 122: key = 67; break;
             case 123: key = 97; break;
             case 124: key = 109; break;
             case 125: key = 241; break;
             case 126: key = 34; break;
             case 127: key = 204; break;
             case 128: key = 83; break;
             case 129: key = 107; break;
             case 130: key = 78; break;
             case 131: key = 239; break;
             case 132: key = 156; break;
             case 133: key = 129; break;
             case 134: key = 144; break;
             case 135: key = 189; break;
             case 136: key = 214; break;
             case 137: key = 157; break;
             case 138: key = 116; break;
             case 139: key = 30; break;
             case 140: key = 6; break;
             case 141: key = 57; break;
             case 142: key = 208; break;
             case 143: key = 56; break;
             case 144: key = 240; break;
             case 145: key = 112; break;
             case 146: key = 127; break;
             case 147: key = 163; break;
             case 148: key = 235; break;
             case 149: key = 124; break;
             case 150: key = 99; break;
             case 151: key = 111; break;
             case 152: key = 23; break;
             case 153: key = 54; break;
             case 154: key = 14; break;
             case 155: key = 64; break;
             case 156: key = 131; break;
             case 157: key = 2; break;
             case 158: key = 175; break;
             case 159: key = 187; break;
             case 160: key = 231; break;
             case 161: key = 154; break;
             case 162: key = 217; break;
             case 163: key = 121; break;
             case 164: key = 20; break;
             case 165: key = 138; break;
             case 166: key = 177; break;
             case 167: key = 142; break;
             case 168: key = 223; break;
             case 169: key = 244; break;
             case 170: key = 194; break;
             case 171: key = 24; break;
             case 172: key = 218; break;
             case 173: key = 89; break;
             case 174: key = 147; break;
             case 175: key = 115; break;
             case 176: key = 50; break;
             case 177: key = 173; break;
             case 178: key = 69; break;
             case 179: key = 15; break;
             case 180: key = 32; break;
             case 181: key = 236; break;
             case 182: key = 36; break;
             case 183: key = 105; break;
             case 184: key = 119; break;
             case 185: key = 180; break;
             case 186: key = 191; break;
             case 187: key = 10; break;
             case 188: key = 126; break;
             case 189: key = 254; break;
             case 190: key = 155; break;
             case 191: key = 168; break;
             case 192: key = 199; break;
             case 193: key = 5; break;
             case 194: key = 22; break;
             case 195: key = 47; break;
             case 196: key = 110; break;
             case 197: key = 4; break;
             case 198: key = 72; break;
             case 199: key = 52; break;
             case 200: key = 178; break;
             case 201: key = 16; break;
             case 202: key = 249; break;
             case 203: key = 82; break;
             case 204: key = 21; break;
             case 205: key = 31; break;
             case 206: key = 81; break;
             case 207: key = 58; break;
             case 208: key = 92; break;
             case 209: key = 203; break;
             case 210: key = 197; break;
             case 211: key = 95; break;
             case 212: key = 68; break;
             case 213: key = 45; break;
             case 214: key = 220; break;
             case 215: key = 25; break;
             case 216: key = 174; break;
             case 217: key = 146; break;
             case 218: key = 122; break;
             case 219: key = 148; break;
             case 220: key = 192; break;
             case 221: key = 90; break;
             case 222: key = 182; break;
             case 223: key = 190; break;
             case 224: key = 98; break;
             case 225: key = 196; break;
             case 226: key = 103; break;
             case 227: key = 169; break;
             case 228: key = 139; break;
             case 229: key = 44; break;
             case 230: key = 170; break;
             case 231: key = 246; break;
             case 232: key = 183; break;
             case 233: key = 130; break;
             case 234: key = 70; break;
             case 235: key = 104; break;
             case 236: key = 229; break;
             case 237: key = 75; break;
             case 238: key = 159; break;
             case 239: key = 185; break;
             case 240: key = 27; break;
             case 241: key = 51; break;
             case 242: key = 77; break;
             case 243: key = 153; break;
             case 244: key = 201; break;
             case 245: key = 3; break;
             case 246: key = 186; break;
             case 247: key = 134; break;
             case 248: key = 7; break;
             case 249: key = 102; break;
             case 250: key = 79; break;
             case 251: key = 198; break;
             case 252: key = 1; break;
             case 253: key = 206; break;
             case 254: key = 226; break;
             default: key = 227; break;
          }
          int lc = (hash & 0xff) - key;
          if (lc < 0) {
             lc += 256;
          }
          int hc = ((hash & 0xffff) >>> 8) - key;
          if (hc < 0) {
             hc += 256;
          }
          for (int i = 0; i < chars.length; i++) {
             if ((i % 2) == 0) {
                chars[i] = (char) (chars[i] ^ lc);
                lc = ((lc >>> 3 | lc << 5) ^ chars[i]) & 0xff;
             } else {
                chars[i] = (char) (chars[i] ^ hc);
                hc = ((hc >>> 3 | hc << 5) ^ chars[i]) & 0xff;
             }
          }
          decodedStrings[index] = new String(chars).intern();
       }
       return decodedStrings[index];
    }

}
