/*
 * Acts as the client-side Apache Axis proxy for a single SOAP 1.2, RPC-style, literal operation
 * that sends an MSS_SignatureReqType and reads back an MSS_SignatureRespType. A static initializer
 * fills a table of encoded strings and builds the one operation description. decodeString turns
 * table entries into the names, namespaces, property keys and messages the rest of the class uses,
 * and caches each one. The service constructor fills four parallel vectors that pair Java classes
 * with XML qualified names and with serializer and deserializer factories; createCall copies the
 * stub's cached settings onto a fresh Call and registers those pairs on the stub's first call.
 * MSS_Signature needs an endpoint to be cached, through the URL constructor or the inherited Stub
 * settings, before it will invoke the service.
 */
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

/**
 * Implements MSS_SignaturePortType on top of the Axis Stub, whose inherited cached fields
 * (endpoint, credentials, timeout, port name, properties, session flag) are what createCall copies
 * onto every Call it builds.
 */
public class MSS_SignatureBindingStub extends Stub implements MSS_SignaturePortType {
	/**
	 * Java classes for the type mappings, kept index-aligned with qnames, serializerFactories and
	 * deserializerFactories: entry i of each vector describes one mapping, so adding or removing
	 * an entry in one vector without the others would pair a class with the wrong XML name or
	 * factory when createCall reads them by index.
	 */
	private Vector serviceClasses = new Vector();
	/**
	 * Parallel to serviceClasses. A serializer or deserializer entry is either a factory Class,
	 * which createCall registers by class, or a factory object already built with its component or
	 * XML type; the two factory vectors hold the same kind at each index, because createCall picks
	 * how to cast the deserializer from the kind of the serializer.
	 */
	private Vector qnames, serializerFactories, deserializerFactories;
	/**
	 * Shared by every instance and filled once by the static initializer; MSS_Signature reads slot
	 * 0, the only operation.
	 */
	static OperationDesc[] operations;
	/**
	 * Table of 130 interned strings built by the static initializer; decodeString reads an entry
	 * by slot number and never writes to this array.
	 */
	private static final String[] encodedStrings;
	/**
	 * Cache of decoded entries, with the same size and slot numbering as encodedStrings; a null
	 * slot means that entry has not been decoded yet.
	 */
	private static final String[] decodedStrings;

	// Builds the encoded string table chunk by chunk, then sets up the operation descriptions.
	static {
		// One entry per chunk across both data segments; with 130 slots, any chunk beyond the
		// 130th would make the count++ store throw ArrayIndexOutOfBoundsException.
		String[] strings = new String[130];
		int count = 0;
		String data = "";
		// A segment is a run of chunks in which every chunk after the first is preceded by one
		// character giving its length; the first chunk's length comes from chunkLength instead of
		// from a prefix character.
		int dataLength = "".length();
		char chunkLength = '\u0012';
		// Starts at -1 because the loop increments offset before reading, which lands on 0 for the
		// first chunk and steps over the length prefix for every later one.
		int offset = -1;
		boolean lastPart = false;
		while (true) {
			offset++;
			// Reads the current chunk; after the increment above, offset points at its first
			// character.
			String chunk = data.substring(offset, offset + chunkLength);
			char[] chars = chunk.toCharArray();
			int pos = 0;
			do {
				int mask;
				// The mask cycles with period 7 over the position inside the chunk and restarts at
				// each chunk: positions 0, 7 and 14 use 124, and position 9 uses 37 because 9 % 7
				// is 2.
				switch (pos % 7) {
					case 0:
						mask = 124;
						break;
					case 1:
						mask = 15;
						break;
					case 2:
						mask = 37;
						break;
					case 3:
						mask = 72;
						break;
					case 4:
						mask = 25;
						break;
					case 5:
						mask = 38;
						break;
					default:
						mask = 20;
						break;
				}
				// XOR with the position's mask is its own inverse, so applying the same mask twice
				// returns the original character.
				chars[pos] = (char) (chars[pos] ^ mask);
				pos++;
			} while (pos < chars.length);
			// Interning makes every later use of an identical entry share one String instance.
			strings[count++] = new String(chars).intern();
			// Moves offset onto the length prefix of the next chunk. For example, a chunk of 18
			// read from offset 0 leaves offset at 18; the character at 18 becomes the next length,
			// and the next pass reads from 19.
			offset += chunkLength;
			if (offset < dataLength) {
				chunkLength = data.charAt(offset);
				continue;
			}
			// Once the current segment is used up, the loop ends only if that was already the
			// second segment; otherwise the code below switches to the second segment.
			if (lastPart) {
				break;
			}
			// Resets the scan state as for the first segment, with its own first-chunk length, and
			// marks it as the last segment so that the next time it runs out the loop ends.
			data = "";
			dataLength = "".length();
			chunkLength = '\u0012';
			offset = -1;
			lastPart = true;
		}
		encodedStrings = strings;
		// The decode cache gets the same 130 slots as the table, so one slot number addresses both
		// arrays.
		decodedStrings = new String[130];
		operations = new OperationDesc[1];
		// Runs last because it calls decodeString, which reads both encodedStrings and
		// decodedStrings, and because it stores into the operations array allocated just before;
		// calling it earlier would fail class loading with a NullPointerException.
		initOperations();
	}


	/**
	 * Describes the single remote operation: one IN parameter (mode byte 1) carrying an
	 * MSS_SignatureReqType, carried in neither the request nor the response header, and a return
	 * value mapped to MSS_SignatureRespType, under RPC style with literal use.
	 */
	private static void initOperations() {
		OperationDesc operationDesc = new OperationDesc();
		operationDesc.setName(decodeString(27566, -1264));
		// The parameter element's QName has an empty namespace, while its XML type uses the same
		// namespace argument as most of the mappings the constructor builds.
		operationDesc.addParameter(new ParameterDesc(new QName("", decodeString(27583, 7466)), (byte) 1, new QName(decodeString(27618, -2663), decodeString(27563, 4401)), MSS_SignatureReqType.class, false, false));
		operationDesc.setReturnType(new QName(decodeString(27618, -2663), decodeString(27645, -28672)));
		operationDesc.setReturnClass(MSS_SignatureRespType.class);
		// The return element, like the parameter element, is named with an empty namespace.
		operationDesc.setReturnQName(new QName("", decodeString(27609, 26666)));
		operationDesc.setStyle(Style.RPC);
		operationDesc.setUse(Use.LITERAL);
		// Fills the only slot of the shared array; this runs once, from the static initializer,
		// not for each stub instance.
		operations[0] = operationDesc;
	}

	/**
	 * Leaves the endpoint unset, so MSS_Signature throws NoEndPointException until an endpoint is
	 * cached on the stub.
	 */
	public MSS_SignatureBindingStub() throws AxisFault {
		this(null);
	}

	/**
	 * Caches the endpoint after the service constructor has built the type mapping vectors;
	 * cachedEndpoint is what createCall passes to each Call and what MSS_Signature checks first.
	 */
	public MSS_SignatureBindingStub(URL url, Service service) throws AxisFault {
		this(service);
		// Assigned after the delegated constructor returns, so nothing in that constructor can see
		// this URL.
		cachedEndpoint = url;

	}

	/**
	 * Picks the Axis service, then fills the four parallel mapping vectors with one entry per XML
	 * type. The vectors are read only later, by createCall, so nothing is registered with Axis
	 * until the first call is built.
	 */
	public MSS_SignatureBindingStub(Service service) throws AxisFault {
		boolean flag = MSS_StatusQueryServiceLocator.controlFlag;

		// serviceClasses is created at its declaration, while these three are created here; all
		// four must exist before the first add below.
		qnames = new Vector();
		serializerFactories = new Vector();

		// Factory classes shared by many entries: the bean pair serves complex types, the enum
		// pair enumerations, and the array pair byte[]. The simple pair is only handed to
		// BaseSerializerFactory.createFactory to build factories bound to one type.
		Class class1 = BeanSerializerFactory.class;
		Class class2 = BeanDeserializerFactory.class;
		Class class3 = EnumSerializerFactory.class;
		Class class4 = EnumDeserializerFactory.class;
		Class class5 = ArraySerializerFactory.class;
		Class class6 = ArrayDeserializerFactory.class;
		Class class7 = SimpleSerializerFactory.class;
		Class class8 = SimpleDeserializerFactory.class;
		Class class9 = SimpleListSerializerFactory.class;
		Class class10 = SimpleListDeserializerFactory.class;

		deserializerFactories = new Vector();

		// A null service is replaced by a new Axis client Service, and a supplied one is kept. The
		// service is then cast to org.apache.axis.client.Service to set the type mapping version,
		// so a Service from another implementation would fail there with ClassCastException.
		if (service == null) {
			this.service = new org.apache.axis.client.Service();
			if (flag) {
				MessageAbstractType.counter++;
				this.service = service;
			}
		}
		else {
			this.service = service;
		}

		((org.apache.axis.client.Service) this.service).setTypeMappingVersion(decodeString(27636, -11702));

		// Each block below builds a QName from a namespace string and a local-name string, then
		// appends the Java class and its two factories at the same index. Most entries reuse one
		// namespace argument pair; later groups switch to other pairs for the classes from the
		// xmldsig, xmlenc and soap_envelope packages.
		QName qname = new QName(decodeString(27612, -13398), decodeString(27639, 31518));
		qnames.add(qname);
		Class class11 = MessageAbstractTypeAP_Info.class;
		serviceClasses.add(class11);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);


		QName qname2 = new QName(decodeString(27618, -2663), decodeString(27548, -8150));
		qnames.add(qname2);
		Class class12 = MessageAbstractTypeMSSP_Info.class;
		serviceClasses.add(class12);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);
		QName qname3 = new QName(decodeString(27618, -2663), decodeString(27619, -14902));

		// Array mappings register the array class with a new ArraySerializerFactory, built from
		// the component's XML type and the QName of each item element, paired with a plain
		// ArrayDeserializerFactory. byte[][] is mapped here and twice more below, each time as a
		// separate entry under its own QName.
		qnames.add(qname3);
		Class class13 = byte[][].class;
		serviceClasses.add(class13);
		// The component type of this byte[][] entry uses its own namespace argument, not the one
		// its array QName uses.
		QName qname4 = new QName(decodeString(27578, -11903), decodeString(27625, -29570));

		QName qname5 = new QName(decodeString(27618, -2663), decodeString(27592, -16703));

		serializerFactories.add(new ArraySerializerFactory(qname4, qname5));
		deserializerFactories.add(new ArrayDeserializerFactory());

		QName qname6 = new QName(decodeString(27618, -2663), decodeString(27534, -15346));

		qnames.add(qname6);
		Class class14 = String[].class;
		serviceClasses.add(class14);
		// String[] follows the same array pattern; its component type shares the namespace
		// argument used by the two later byte[][] entries.
		QName qname7 = new QName(decodeString(27641, -20337), decodeString(27582, 11465));

		QName qname8 = new QName(decodeString(27618, -2663), decodeString(27608, -13189));

		serializerFactories.add(new ArraySerializerFactory(qname7, qname8));
		deserializerFactories.add(new ArrayDeserializerFactory());

		QName qname9 = new QName(decodeString(27618, -2663), decodeString(27545, -20265));

		qnames.add(qname9);
		Class class15 = MSS_HandshakeReqTypeSecureMethods.class;
		serviceClasses.add(class15);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname10 = new QName(decodeString(27618, -2663), decodeString(27525, 10259));

		qnames.add(qname10);
		Class class16 = MssURIType[].class;
		// MssURIType[] is mapped here and again further down, under a different array QName and
		// with different component and item QNames.
		serviceClasses.add(class16);
		QName qname11 = new QName(decodeString(27618, -2663), decodeString(27629, -17156));

		QName qname12 = new QName(decodeString(27618, -2663), decodeString(27588, 21404));

		serializerFactories.add(new ArraySerializerFactory(qname11, qname12));
		deserializerFactories.add(new ArrayDeserializerFactory());

		QName qname13 = new QName(decodeString(27618, -2663), decodeString(27596, -19473));

		qnames.add(qname13);
		Class class17 = byte[][].class;
		serviceClasses.add(class17);
		QName qname14 = new QName(decodeString(27641, -20337), decodeString(27547, -21638));

		QName qname15 = new QName(decodeString(27618, -2663), decodeString(27527, 11624));

		serializerFactories.add(new ArraySerializerFactory(qname14, qname15));
		deserializerFactories.add(new ArrayDeserializerFactory());

		QName qname16 = new QName(decodeString(27618, -2663), decodeString(27520, -17168));

		qnames.add(qname16);
		Class class18 = byte[][].class;
		serviceClasses.add(class18);
		// Built from the same arguments as the previous byte[][] entry's component and item
		// QNames, so both entries use equal QNames for their components and items and differ only
		// in the array QName.
		QName qname17 = new QName(decodeString(27641, -20337), decodeString(27547, -21638));

		QName qname18 = new QName(decodeString(27618, -2663), decodeString(27527, 11624));

		serializerFactories.add(new ArraySerializerFactory(qname17, qname18));
		deserializerFactories.add(new ArrayDeserializerFactory());

		QName qname19 = new QName(decodeString(27618, -2663), decodeString(27643, 3538));

		qnames.add(qname19);
		Class class19 = MssURIType[].class;
		serviceClasses.add(class19);
		// Built from the same arguments as the QName that MssURIType itself is registered under
		// further down, so this array's component type equals that mapping's XML type.
		QName qname20 = new QName(decodeString(27618, -2663), decodeString(27644, 24062));

		QName qname21 = new QName(decodeString(27618, -2663), decodeString(27552, -5883));

		serializerFactories.add(new ArraySerializerFactory(qname20, qname21));
		deserializerFactories.add(new ArrayDeserializerFactory());

		QName qname22 = new QName(decodeString(27618, -2663), decodeString(27556, -30101));

		qnames.add(qname22);
		Class class20 = MSS_HandshakeRespTypeSecureMethods.class;
		serviceClasses.add(class20);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname23 = new QName(decodeString(27618, -2663), decodeString(27570, -11492));

		qnames.add(qname23);
		Class class21 = MSS_MessageSignature.class;
		serviceClasses.add(class21);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname24 = new QName(decodeString(27618, -2663), decodeString(27633, -4393));

		qnames.add(qname24);
		Class class22 = AdditionalServiceType[].class;
		serviceClasses.add(class22);
		QName qname25 = new QName(decodeString(27618, -2663), decodeString(27553, 19973));

		QName qname26 = new QName(decodeString(27618, -2663), decodeString(27614, 21246));

		serializerFactories.add(new ArraySerializerFactory(qname25, qname26));
		deserializerFactories.add(new ArrayDeserializerFactory());

		QName qname27 = new QName(decodeString(27618, -2663), decodeString(27637, -30418));

		qnames.add(qname27);
		Class class23 = AdditionalServiceType.class;
		serviceClasses.add(class23);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname28 = new QName(decodeString(27618, -2663), decodeString(27530, 32475));

		qnames.add(qname28);
		Class class24 = DataType.class;
		serviceClasses.add(class24);
		// Simple types get factory objects from BaseSerializerFactory.createFactory, built from
		// the simple factory class, the Java class and the same QName the entry is registered
		// under; objects, not classes, end up in the vectors for these entries.
		serializerFactories.add(BaseSerializerFactory.createFactory(class7, class24, qname28));
		deserializerFactories.add(BaseDeserializerFactory.createFactory(class8, class24, qname28));

		QName qname29 = new QName(decodeString(27618, -2663), decodeString(27628, 16407));

		qnames.add(qname29);
		Class class25 = DigestAlgAndValueType.class;
		serviceClasses.add(class25);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname30 = new QName(decodeString(27618, -2663), decodeString(27557, 1573));

		qnames.add(qname30);
		Class class26 = KeyReferenceType.class;
		serviceClasses.add(class26);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname31 = new QName(decodeString(27618, -2663), decodeString(27599, -12975));

		qnames.add(qname31);
		Class class27 = MeshMemberType.class;
		serviceClasses.add(class27);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname32 = new QName(decodeString(27618, -2663), decodeString(27532, -10638));

		qnames.add(qname32);
		Class class28 = MessageAbstractType.class;
		serviceClasses.add(class28);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname33 = new QName(decodeString(27618, -2663), decodeString(27528, -26535));

		qnames.add(qname33);
		Class class29 = MessagingModeType.class;
		serviceClasses.add(class29);
		// Enumeration classes use the enum factory pair instead of the bean pair.
		serializerFactories.add(class3);
		deserializerFactories.add(class4);

		QName qname34 = new QName(decodeString(27618, -2663), decodeString(27631, -6896));

		qnames.add(qname34);
		Class class30 = MobileUserType.class;
		serviceClasses.add(class30);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname35 = new QName(decodeString(27618, -2663), decodeString(27613, -26856));

		qnames.add(qname35);
		Class class31 = MSS_HandshakeReqType.class;
		serviceClasses.add(class31);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname36 = new QName(decodeString(27618, -2663), decodeString(27605, -9862));

		qnames.add(qname36);
		Class class32 = MSS_HandshakeRespType.class;
		serviceClasses.add(class32);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname37 = new QName(decodeString(27618, -2663), decodeString(27571, -10662));

		qnames.add(qname37);
		Class class33 = MSS_ProfileReqType.class;
		serviceClasses.add(class33);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname38 = new QName(decodeString(27618, -2663), decodeString(27586, 31895));

		qnames.add(qname38);
		Class class34 = MSS_ProfileRespType.class;
		serviceClasses.add(class34);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname39 = new QName(decodeString(27618, -2663), decodeString(27539, 2259));

		qnames.add(qname39);
		Class class35 = MSS_ReceiptReqType.class;
		serviceClasses.add(class35);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname40 = new QName(decodeString(27618, -2663), decodeString(27597, 31888));

		qnames.add(qname40);
		Class class36 = MSS_ReceiptRespType.class;
		serviceClasses.add(class36);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname41 = new QName(decodeString(27618, -2663), decodeString(27598, 15133));

		qnames.add(qname41);
		Class class37 = MSS_RegistrationReqType.class;
		serviceClasses.add(class37);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname42 = new QName(decodeString(27618, -2663), decodeString(27568, 25570));

		qnames.add(qname42);
		Class class38 = MSS_RegistrationRespType.class;
		serviceClasses.add(class38);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname43 = new QName(decodeString(27618, -2663), decodeString(27572, -23122));

		qnames.add(qname43);
		Class class39 = MSS_SignatureReqType.class;
		serviceClasses.add(class39);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname44 = new QName(decodeString(27618, -2663), decodeString(27535, -12967));

		qnames.add(qname44);
		Class class40 = MSS_SignatureRespType.class;
		serviceClasses.add(class40);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname45 = new QName(decodeString(27618, -2663), decodeString(27522, -32128));

		qnames.add(qname45);
		Class class41 = MSS_StatusReqType.class;
		serviceClasses.add(class41);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname46 = new QName(decodeString(27618, -2663), decodeString(27506, -11763));

		qnames.add(qname46);
		Class class42 = MSS_StatusRespType.class;
		serviceClasses.add(class42);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname47 = new QName(decodeString(27618, -2663), decodeString(27644, 24062));

		qnames.add(qname47);
		Class class43 = MssURIType.class;
		serviceClasses.add(class43);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname48 = new QName(decodeString(27618, -2663), decodeString(27604, -17388));

		qnames.add(qname48);
		Class class44 = SignatureProfileComparisonType.class;
		serviceClasses.add(class44);
		serializerFactories.add(class3);
		deserializerFactories.add(class4);

		QName qname49 = new QName(decodeString(27618, -2663), decodeString(27593, 30115));

		qnames.add(qname49);
		Class class45 = SignatureType.class;
		serviceClasses.add(class45);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname50 = new QName(decodeString(27618, -2663), decodeString(27630, 13173));

		qnames.add(qname50);
		Class class46 = StatusCodeType.class;
		serviceClasses.add(class46);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname51 = new QName(decodeString(27618, -2663), decodeString(27567, 9837));

		qnames.add(qname51);
		Class class47 = StatusDetailType.class;
		serviceClasses.add(class47);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname52 = new QName(decodeString(27618, -2663), decodeString(27542, -26119));

		qnames.add(qname52);
		Class class48 = StatusType.class;
		serviceClasses.add(class48);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		// From here the namespace argument changes; the entries that follow map the classes from
		// the xmldsig package.
		QName qname53 = new QName(decodeString(27536, -10671), decodeString(27581, 3055));

		qnames.add(qname53);
		Class class49 = CanonicalizationMethodType.class;
		serviceClasses.add(class49);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname54 = new QName(decodeString(27564, 932), decodeString(27555, 30246));

		qnames.add(qname54);
		Class class50 = byte[].class;
		serviceClasses.add(class50);
		// byte[] is registered with the array factory classes rather than a simple factory, and it
		// appears twice in this group under different QNames.
		serializerFactories.add(class5);
		deserializerFactories.add(class6);

		QName qname55 = new QName(decodeString(27564, 932), decodeString(27624, 13094));

		qnames.add(qname55);
		Class class51 = DigestMethodType.class;
		serviceClasses.add(class51);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname56 = new QName(decodeString(27564, 932), decodeString(27565, -22220));

		qnames.add(qname56);
		Class class52 = byte[].class;
		serviceClasses.add(class52);
		serializerFactories.add(class5);
		deserializerFactories.add(class6);

		QName qname57 = new QName(decodeString(27564, 932), decodeString(27551, 17681));

		qnames.add(qname57);
		Class class53 = DSAKeyValueType.class;
		serviceClasses.add(class53);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname58 = new QName(decodeString(27564, 932), decodeString(27574, -7596));

		qnames.add(qname58);
		Class class54 = BigInteger.class;
		serviceClasses.add(class54);
		// BigInteger is mapped here and again in the xmlenc group, each time with a simple factory
		// bound to that entry's own QName.
		serializerFactories.add(BaseSerializerFactory.createFactory(class7, class54, qname58));
		deserializerFactories.add(BaseDeserializerFactory.createFactory(class8, class54, qname58));

		QName qname59 = new QName(decodeString(27564, 932), decodeString(27543, -26053));

		qnames.add(qname59);
		Class class55 = KeyInfoType.class;
		serviceClasses.add(class55);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname60 = new QName(decodeString(27564, 932), decodeString(27603, 9470));

		qnames.add(qname60);
		Class class56 = KeyValueType.class;
		serviceClasses.add(class56);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname61 = new QName(decodeString(27564, 932), decodeString(27626, -30764));

		qnames.add(qname61);
		Class class57 = ReferenceType[].class;
		serviceClasses.add(class57);
		QName qname62 = new QName(decodeString(27564, 932), decodeString(27561, 28768));

		// These array entries pass null where the earlier ones gave an item QName, so they supply
		// only the component type.
		serializerFactories.add(new ArraySerializerFactory(qname62, null));
		deserializerFactories.add(new ArrayDeserializerFactory());

		QName qname63 = new QName(decodeString(27564, 932), decodeString(27602, 22882));

		qnames.add(qname63);
		Class class58 = ObjectType.class;
		serviceClasses.add(class58);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname64 = new QName(decodeString(27564, 932), decodeString(27589, 10345));

		qnames.add(qname64);
		Class class59 = PGPDataType.class;
		serviceClasses.add(class59);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname65 = new QName(decodeString(27564, 932), decodeString(27600, -27483));

		qnames.add(qname65);
		Class class60 = ReferenceType.class;
		serviceClasses.add(class60);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname66 = new QName(decodeString(27564, 932), decodeString(27611, 28209));

		qnames.add(qname66);
		Class class61 = RetrievalMethodType.class;
		serviceClasses.add(class61);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname67 = new QName(decodeString(27564, 932), decodeString(27576, 19044));

		qnames.add(qname67);
		Class class62 = RSAKeyValueType.class;
		serviceClasses.add(class62);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname68 = new QName(decodeString(27564, 932), decodeString(27524, 14703));

		qnames.add(qname68);
		Class class63 = SignatureMethodType.class;
		serviceClasses.add(class63);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname69 = new QName(decodeString(27564, 932), decodeString(27523, -13436));

		qnames.add(qname69);
		Class class64 = SignaturePropertyType[].class;
		serviceClasses.add(class64);
		QName qname70 = new QName(decodeString(27564, 932), decodeString(27579, -10658));

		serializerFactories.add(new ArraySerializerFactory(qname70, null));
		deserializerFactories.add(new ArrayDeserializerFactory());

		QName qname71 = new QName(decodeString(27564, 932), decodeString(27537, -21983));

		qnames.add(qname71);
		Class class65 = SignaturePropertyType.class;
		serviceClasses.add(class65);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname72 = new QName(decodeString(27564, 932), decodeString(27550, -1964));

		qnames.add(qname72);
		// Written fully qualified because the other SignatureType class is imported; both classes
		// are mapped, each under a different namespace argument.
		Class class66 = org.w3.www._2000._09.xmldsig.SignatureType.class;
		serviceClasses.add(class66);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname73 = new QName(decodeString(27564, 932), decodeString(27634, 26940));

		qnames.add(qname73);
		Class class67 = SignatureValueType.class;
		serviceClasses.add(class67);
		serializerFactories.add(BaseSerializerFactory.createFactory(class7, class67, qname73));
		deserializerFactories.add(BaseDeserializerFactory.createFactory(class8, class67, qname73));

		QName qname74 = new QName(decodeString(27564, 932), decodeString(27606, 22660));

		qnames.add(qname74);
		Class class68 = SignedInfoType.class;
		serviceClasses.add(class68);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname75 = new QName(decodeString(27564, 932), decodeString(27584, 25714));

		qnames.add(qname75);
		Class class69 = SPKIDataType.class;
		serviceClasses.add(class69);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname76 = new QName(decodeString(27564, 932), decodeString(27540, 25681));

		qnames.add(qname76);
		Class class70 = TransformType[].class;
		serviceClasses.add(class70);
		QName qname77 = new QName(decodeString(27564, 932), decodeString(27585, 23921));

		serializerFactories.add(new ArraySerializerFactory(qname77, null));
		deserializerFactories.add(new ArrayDeserializerFactory());

		QName qname78 = new QName(decodeString(27564, 932), decodeString(27531, 9502));

		qnames.add(qname78);
		Class class71 = TransformType.class;
		serviceClasses.add(class71);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname79 = new QName(decodeString(27564, 932), decodeString(27529, 13016));

		qnames.add(qname79);
		Class class72 = X509DataType.class;
		serviceClasses.add(class72);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname80 = new QName(decodeString(27564, 932), decodeString(27577, -27471));

		qnames.add(qname80);
		Class class73 = X509IssuerSerialType.class;
		serviceClasses.add(class73);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		// Start of the xmlenc group. ReferenceList uses a namespace argument pair that differs
		// from the one the rest of this group shares.
		QName qname81 = new QName(decodeString(27544, -26242), decodeString(27607, 9129));

		qnames.add(qname81);
		Class class74 = ReferenceList.class;
		serviceClasses.add(class74);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname82 = new QName(decodeString(27616, 7161), decodeString(27521, 29338));

		qnames.add(qname82);
		Class class75 = AgreementMethodType.class;
		serviceClasses.add(class75);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname83 = new QName(decodeString(27616, 7161), decodeString(27575, 10646));

		qnames.add(qname83);
		Class class76 = CipherDataType.class;
		serviceClasses.add(class76);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname84 = new QName(decodeString(27616, 7161), decodeString(27507, 27443));

		qnames.add(qname84);
		Class class77 = CipherReferenceType.class;
		serviceClasses.add(class77);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname85 = new QName(decodeString(27616, 7161), decodeString(27569, -21219));

		qnames.add(qname85);
		Class class78 = EncryptedDataType.class;
		serviceClasses.add(class78);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname86 = new QName(decodeString(27616, 7161), decodeString(27590, -20601));

		qnames.add(qname86);
		Class class79 = EncryptedKeyType.class;
		serviceClasses.add(class79);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname87 = new QName(decodeString(27616, 7161), decodeString(27591, 10741));

		qnames.add(qname87);
		Class class80 = EncryptedType.class;
		serviceClasses.add(class80);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname88 = new QName(decodeString(27616, 7161), decodeString(27646, -5001));

		qnames.add(qname88);
		Class class81 = EncryptionMethodType.class;
		serviceClasses.add(class81);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname89 = new QName(decodeString(27616, 7161), decodeString(27533, -4752));

		qnames.add(qname89);
		Class class82 = EncryptionPropertyType[].class;
		serviceClasses.add(class82);
		QName qname90 = new QName(decodeString(27616, 7161), decodeString(27538, 14784));

		serializerFactories.add(new ArraySerializerFactory(qname90, null));
		deserializerFactories.add(new ArrayDeserializerFactory());

		QName qname91 = new QName(decodeString(27616, 7161), decodeString(27541, 30291));

		qnames.add(qname91);
		Class class83 = EncryptionPropertyType.class;
		serviceClasses.add(class83);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname92 = new QName(decodeString(27616, 7161), decodeString(27601, 14329));

		qnames.add(qname92);
		Class class84 = BigInteger.class;
		serviceClasses.add(class84);
		serializerFactories.add(BaseSerializerFactory.createFactory(class7, class84, qname92));
		deserializerFactories.add(BaseDeserializerFactory.createFactory(class8, class84, qname92));

		QName qname93 = new QName(decodeString(27616, 7161), decodeString(27647, -6706));

		qnames.add(qname93);
		// Fully qualified because the xmldsig ReferenceType is the one imported; this entry maps
		// the xmlenc class.
		Class class85 = org.w3.www._2001._04.xmlenc.ReferenceType.class;
		serviceClasses.add(class85);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname94 = new QName(decodeString(27616, 7161), decodeString(27580, -2913));

		qnames.add(qname94);
		Class class86 = TransformType[].class;
		serviceClasses.add(class86);
		// The component type of this array uses the xmldsig namespace argument, although the array
		// itself is registered with the xmlenc group's namespace.
		QName qname95 = new QName(decodeString(27564, 932), decodeString(27627, -28782));

		serializerFactories.add(new ArraySerializerFactory(qname95, null));
		deserializerFactories.add(new ArrayDeserializerFactory());

		// Start of the soap_envelope classes. Body uses a namespace argument pair that differs
		// from the one the rest of this group shares.
		QName qname96 = new QName(decodeString(27549, 28715), decodeString(27610, -2201));

		qnames.add(qname96);
		Class class87 = Body.class;
		serviceClasses.add(class87);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname97 = new QName(decodeString(27573, -25288), decodeString(27620, 25039));

		qnames.add(qname97);
		Class class88 = Detail.class;
		serviceClasses.add(class88);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname98 = new QName(decodeString(27573, -25288), decodeString(27622, -10707));

		qnames.add(qname98);
		Class class89 = Envelope.class;
		serviceClasses.add(class89);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname99 = new QName(decodeString(27573, -25288), decodeString(27546, -26800));

		qnames.add(qname99);
		Class class90 = Fault.class;
		serviceClasses.add(class90);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname100 = new QName(decodeString(27573, -25288), decodeString(27638, 12786));

		qnames.add(qname100);
		Class class91 = Faultcode.class;
		serviceClasses.add(class91);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname101 = new QName(decodeString(27573, -25288), decodeString(27615, 8061));

		qnames.add(qname101);
		Class class92 = FaultcodeEnum.class;
		serviceClasses.add(class92);
		// FaultcodeEnum is the enumeration in this group and so takes the enum factory pair.
		serializerFactories.add(class3);
		deserializerFactories.add(class4);

		QName qname102 = new QName(decodeString(27573, -25288), decodeString(27559, 8351));

		qnames.add(qname102);
		Class class93 = Reasontext[].class;
		serviceClasses.add(class93);
		QName qname103 = new QName(decodeString(27573, -25288), decodeString(27560, -29210));

		QName qname104 = new QName(decodeString(27573, -25288), decodeString(27554, 29155));

		serializerFactories.add(new ArraySerializerFactory(qname103, qname104));
		deserializerFactories.add(new ArrayDeserializerFactory());

		QName qname105 = new QName(decodeString(27573, -25288), decodeString(27594, 4591));

		qnames.add(qname105);
		Class class94 = Header.class;
		serviceClasses.add(class94);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname106 = new QName(decodeString(27573, -25288), decodeString(27632, -31073));

		qnames.add(qname106);
		Class class95 = NotUnderstoodType.class;
		serviceClasses.add(class95);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname107 = new QName(decodeString(27573, -25288), decodeString(27642, -28213));

		qnames.add(qname107);
		Class class96 = Reasontext.class;
		serviceClasses.add(class96);
		// Reasontext is mapped as a simple type, while its array form above uses an array factory
		// whose items point at this type's namespace.
		serializerFactories.add(BaseSerializerFactory.createFactory(class7, class96, qname107));
		deserializerFactories.add(BaseDeserializerFactory.createFactory(class8, class96, qname107));

		QName qname108 = new QName(decodeString(27573, -25288), decodeString(27587, -26778));

		qnames.add(qname108);
		Class class97 = Subcode.class;
		serviceClasses.add(class97);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname109 = new QName(decodeString(27573, -25288), decodeString(27558, 5582));

		qnames.add(qname109);
		Class class98 = SupportedEnvType.class;
		serviceClasses.add(class98);
		serializerFactories.add(class1);
		deserializerFactories.add(class2);

		QName qname110 = new QName(decodeString(27573, -25288), decodeString(27640, -9949));

		qnames.add(qname110);
		Class class99 = SupportedEnvType[].class;
		serviceClasses.add(class99);
		QName qname111 = new QName(decodeString(27573, -25288), decodeString(27595, -23658));

		QName qname112 = new QName(decodeString(27573, -25288), decodeString(27617, 6020));

		// The last entry. After it, all four vectors hold the same number of items, which is the
		// count createCall iterates over.
		serializerFactories.add(new ArraySerializerFactory(qname111, qname112));
		deserializerFactories.add(new ArrayDeserializerFactory());
	}

	/**
	 * Builds a Call for one invocation. It copies each stub setting that has been set onto the
	 * Call, then, on the stub's first call, registers every type mapping the constructor
	 * collected. Any exception is wrapped in an AxisFault, which is itself a RemoteException.
	 */
	protected Call createCall() throws RemoteException {
		boolean flag = MSS_StatusQueryServiceLocator.controlFlag;
		try {
			Call call = super._createCall();
			// The session flag is copied only if it was set on the stub, so an unset stub leaves
			// the Call's own default.
			if (super.maintainSessionSet) {
				call.setMaintainSession(super.maintainSession);
			}
			if (super.cachedUsername != null) {
				call.setUsername(super.cachedUsername);
			}
			if (super.cachedPassword != null) {
				call.setPassword(super.cachedPassword);
			}
			// Copied only when present; MSS_Signature checks for an endpoint before it calls this
			// method.
			if (super.cachedEndpoint != null) {
				call.setTargetEndpointAddress(super.cachedEndpoint);
			}
			if (super.cachedTimeout != null) {
				call.setTimeout(super.cachedTimeout);
			}
			if (super.cachedPortName != null) {
				call.setPortName(super.cachedPortName);
			}
			// Cached properties are copied as key-value pairs onto the Call, with each key cast to
			// String.
			Enumeration keys = super.cachedProperties.keys();
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				call.setProperty(key, super.cachedProperties.get(key));
				if (flag) {
					break;
				}
			}
			// Locking the stub makes the firstCall check and the registration loop one step, so
			// only the thread that sees firstCall return true runs the loop, while the others wait
			// and then skip it.
			synchronized (this) {
				if (firstCall()) {
					// Type mappings are registered once, on the first call.
					call.setEncodingStyle(null);
					// Walks the parallel vectors by index, bounded by the size of
					// serializerFactories, and returns the Call once every index has been handled.
					int i = 0;
					do {
						if (i >= serializerFactories.size()) {
							return call;
						}
						// Index i reads the class, the QName and the factories from the same
						// position in each vector; this is where misaligned vectors would pair the
						// wrong values.
						Class javaType = (Class) serviceClasses.get(i);
						QName qname = (QName) qnames.get(i);
						Object factory = serializerFactories.get(i);
						// A Class entry means the factories are registered by class, as for the
						// bean, enum and byte[] mappings; a factory object means it was built in
						// the constructor for an array or simple type. Entries of neither kind are
						// skipped without being registered.
						if (factory instanceof Class) {
							Class serializerClass = (Class) serializerFactories.get(i);
							Class deserializerClass = (Class) deserializerFactories.get(i);
							call.registerTypeMapping(javaType, qname, serializerClass, deserializerClass, false);
						} else if (factory instanceof SerializerFactory) {
							call.registerTypeMapping(javaType, qname,
									(org.apache.axis.encoding.SerializerFactory) serializerFactories.get(i),
									(DeserializerFactory) deserializerFactories.get(i), false);
						}
						i++;
					} while (!flag);
				}
				return call;
			}
		} catch (Exception e) {
			// The caught exception is kept as the cause of the AxisFault, so the original failure
			// stays reachable from the caller.
			throw new AxisFault(decodeString(27562, -27854), e);
		}
	}

	/**
	 * Sends one signature request and returns the parsed response. It requires a cached endpoint,
	 * builds a fresh Call through createCall, configures that Call for this operation, invokes it
	 * with the request as the only argument and converts the result.
	 */
	@Override
	public MSS_SignatureRespType MSS_Signature(MSS_SignatureReqType MSS_SignatureReq) throws RemoteException {
		Object[] params;
		try {
			try {
				// Without an endpoint, no Call is built and NoEndPointException is thrown, so
				// callers must use the URL constructor or set an endpoint on the stub first.
				if (super.cachedEndpoint != null) {
					Call call = createCall();
					// Binds the Call to the one operation description built in initOperations,
					// which supplies the parameter and return types.
					call.setOperation(operations[0]);
					call.setUseSOAPAction(true);
					// SOAPAction is sent, using a URI held in the string table.
					call.setSOAPActionURI(decodeString(27635, -2917));
					call.setEncodingStyle(null);
					// These two properties are set to false on every invocation; their names come
					// from the string table.
					call.setProperty(decodeString(27623, 3591), Boolean.FALSE);
					call.setProperty(decodeString(27526, -29546), Boolean.FALSE);
					// Forces SOAP 1.2 for the envelope, whatever the Call's default is.
					call.setSOAPVersion(SOAPConstants.SOAP12_CONSTANTS);
					// The operation element is named with an empty namespace, like the parameter
					// and return elements set in initOperations.
					call.setOperationName(new QName("", decodeString(27621, -15793)));
					// Headers and attachments set on the stub are copied onto this Call before
					// sending.
					this.setRequestHeaders(call);
					this.setAttachments(call);
					params = new Object[1];

					params[0] = MSS_SignatureReq;
					// Axis serializes the single argument with the mappings registered in
					// createCall and returns the deserialized result.
					Object resp = call.invoke(params);


					// A RemoteException returned as a value rather than thrown is rethrown, so
					// callers see it as a failure.
					if (resp instanceof RemoteException) {
						throw (RemoteException) resp;
					}

					// Attachments from the response are stored back on the stub before the result
					// is returned.
					this.extractAttachments(call);
					try {
						// The direct cast succeeds when Axis has already deserialized to
						// MSS_SignatureRespType; otherwise the ClassCastException is caught and
						// JavaUtils.convert is asked to turn the value into that class.
						return (MSS_SignatureRespType) resp;
					} catch (Exception e) {
						return (MSS_SignatureRespType) JavaUtils.convert(resp, MSS_SignatureRespType.class);
					}
				} else {
					throw new NoEndPointException();
				}
			} catch (Exception e) {
				throw e;
			}
		} catch (AxisFault axisFault) {
			throw axisFault;
		}
	}

	// Decodes an entry of the string table on first use and caches it.
	private static String decodeString(int id, int seed) {
		// Maps the id to a table slot by XOR with 0x6BF2 (27634): id 27634 gives slot 0, 27635
		// gives slot 1, and 27506 (0x6B72) gives slot 128 (0x80). Any id whose slot is 130 or more
		// throws ArrayIndexOutOfBoundsException. The seed does not affect the slot, only the keys
		// below.
		int slot = (id ^ 0x6BF2) & 0xFFFF;

		// Only the first request for a slot decodes it, and later ones return the cached string;
		// the seed of that first call decides the result, and a different seed on a later call for
		// the same id has no effect.
		if (decodedStrings[slot] == null) {
			char[] chars = encodedStrings[slot].toCharArray();

			int key;
			// The low byte of the entry's first character picks a base value from a 256-way
			// switch, where cases 0 to 254 are explicit and the default covers 255. An empty entry
			// would fail here on chars[0].
			switch (chars[0] & 0xFF) {
				case 0:
					key = 66;
					break;
				case 1:
					key = 238;
					break;
				case 2:
					key = 214;
					break;
				case 3:
					key = 46;
					break;
				case 4:
					key = 123;
					break;
				case 5:
					key = 55;
					break;
				case 6:
					key = 218;
					break;
				case 7:
					key = 25;
					break;
				case 8:
					key = 200;
					break;
				case 9:
					key = 244;
					break;
				case 10:
					key = 166;
					break;
				case 11:
					key = 233;
					break;
				case 12:
					key = 134;
					break;
				case 13:
					key = 139;
					break;
				case 14:
					key = 240;
					break;
				case 15:
					key = 206;
					break;
				case 16:
					key = 232;
					break;
				case 17:
					key = 164;
					break;
				case 18:
					key = 254;
					break;
				case 19:
					key = 208;
					break;
				case 20:
					key = 255;
					break;
				case 21:
					key = 184;
					break;
				case 22:
					key = 199;
					break;
				case 23:
					key = 215;
					break;
				case 24:
					key = 172;
					break;
				case 25:
					key = 81;
					break;
				case 26:
					key = 111;
					break;
				case 27:
					key = 28;
					break;
				case 28:
					key = 151;
					break;
				case 29:
					key = 154;
					break;
				case 30:
					key = 165;
					break;
				case 31:
					key = 185;
					break;
				case 32:
					key = 67;
					break;
				case 33:
					key = 178;
					break;
				case 34:
					key = 130;
					break;
				case 35:
					key = 4;
					break;
				case 36:
					key = 53;
					break;
				case 37:
					key = 138;
					break;
				case 38:
					key = 21;
					break;
				case 39:
					key = 97;
					break;
				case 40:
					key = 38;
					break;
				case 41:
					key = 145;
					break;
				case 42:
					key = 195;
					break;
				case 43:
					key = 171;
					break;
				case 44:
					key = 54;
					break;
				case 45:
					key = 243;
					break;
				case 46:
					key = 41;
					break;
				case 47:
					key = 85;
					break;
				case 48:
					key = 65;
					break;
				case 49:
					key = 118;
					break;
				case 50:
					key = 133;
					break;
				case 51:
					key = 96;
					break;
				case 52:
					key = 249;
					break;
				case 53:
					key = 49;
					break;
				case 54:
					key = 6;
					break;
				case 55:
					key = 149;
					break;
				case 56:
					key = 109;
					break;
				case 57:
					key = 99;
					break;
				case 58:
					key = 226;
					break;
				case 59:
					key = 18;
					break;
				case 60:
					key = 213;
					break;
				case 61:
					key = 27;
					break;
				case 62:
					key = 84;
					break;
				case 63:
					key = 241;
					break;
				case 64:
					key = 230;
					break;
				case 65:
					key = 36;
					break;
				case 66:
					key = 87;
					break;
				case 67:
					key = 0;
					break;
				case 68:
					key = 73;
					break;
				case 69:
					key = 45;
					break;
				case 70:
					key = 127;
					break;
				case 71:
					key = 89;
					break;
				case 72:
					key = 217;
					break;
				case 73:
					key = 116;
					break;
				case 74:
					key = 182;
					break;
				case 75:
					key = 108;
					break;
				case 76:
					key = 83;
					break;
				case 77:
					key = 169;
					break;
				case 78:
					key = 141;
					break;
				case 79:
					key = 248;
					break;
				case 80:
					key = 174;
					break;
				case 81:
					key = 252;
					break;
				case 82:
					key = 176;
					break;
				case 83:
					key = 183;
					break;
				case 84:
					key = 221;
					break;
				case 85:
					key = 103;
					break;
				case 86:
					key = 156;
					break;
				case 87:
					key = 63;
					break;
				case 88:
					key = 39;
					break;
				case 89:
					key = 9;
					break;
				case 90:
					key = 168;
					break;
				case 91:
					key = 80;
					break;
				case 92:
					key = 170;
					break;
				case 93:
					key = 196;
					break;
				case 94:
					key = 120;
					break;
				case 95:
					key = 113;
					break;
				case 96:
					key = 188;
					break;
				case 97:
					key = 239;
					break;
				case 98:
					key = 157;
					break;
				case 99:
					key = 61;
					break;
				case 100:
					key = 251;
					break;
				case 101:
					key = 117;
					break;
				case 102:
					key = 250;
					break;
				case 103:
					key = 62;
					break;
				case 104:
					key = 59;
					break;
				case 105:
					key = 86;
					break;
				case 106:
					key = 193;
					break;
				case 107:
					key = 2;
					break;
				case 108:
					key = 15;
					break;
				case 109:
					key = 147;
					break;
				case 110:
					key = 201;
					break;
				case 111:
					key = 175;
					break;
				case 112:
					key = 42;
					break;
				case 113:
					key = 60;
					break;
				case 114:
					key = 17;
					break;
				case 115:
					key = 1;
					break;
				case 116:
					key = 198;
					break;
				case 117:
					key = 140;
					break;
				case 118:
					key = 216;
					break;
				case 119:
					key = 31;
					break;
				case 120:
					key = 121;
					break;
				case 121:
					key = 23;
					break;
				case 122:
					key = 35;
					break;
				case 123:
					key = 245;
					break;
				case 124:
					key = 148;
					break;
				case 125:
					key = 194;
					break;
				case 126:
					key = 211;
					break;
				case 127:
					key = 247;
					break;
				case 128:
					key = 52;
					break;
				case 129:
					key = 82;
					break;
				case 130:
					key = 205;
					break;
				case 131:
					key = 13;
					break;
				case 132:
					key = 126;
					break;
				case 133:
					key = 128;
					break;
				case 134:
					key = 124;
					break;
				case 135:
					key = 105;
					break;
				case 136:
					key = 58;
					break;
				case 137:
					key = 235;
					break;
				case 138:
					key = 143;
					break;
				case 139:
					key = 242;
					break;
				case 140:
					key = 37;
					break;
				case 141:
					key = 72;
					break;
				case 142:
					key = 212;
					break;
				case 143:
					key = 22;
					break;
				case 144:
					key = 51;
					break;
				case 145:
					key = 98;
					break;
				case 146:
					key = 30;
					break;
				case 147:
					key = 181;
					break;
				case 148:
					key = 115;
					break;
				case 149:
					key = 56;
					break;
				case 150:
					key = 33;
					break;
				case 151:
					key = 197;
					break;
				case 152:
					key = 78;
					break;
				case 153:
					key = 8;
					break;
				case 154:
					key = 76;
					break;
				case 155:
					key = 79;
					break;
				case 156:
					key = 227;
					break;
				case 157:
					key = 95;
					break;
				case 158:
					key = 26;
					break;
				case 159:
					key = 125;
					break;
				case 160:
					key = 100;
					break;
				case 161:
					key = 29;
					break;
				case 162:
					key = 229;
					break;
				case 163:
					key = 246;
					break;
				case 164:
					key = 107;
					break;
				case 165:
					key = 14;
					break;
				case 166:
					key = 70;
					break;
				case 167:
					key = 163;
					break;
				case 168:
					key = 102;
					break;
				case 169:
					key = 77;
					break;
				case 170:
					key = 159;
					break;
				case 171:
					key = 189;
					break;
				case 172:
					key = 167;
					break;
				case 173:
					key = 190;
					break;
				case 174:
					key = 110;
					break;
				case 175:
					key = 57;
					break;
				case 176:
					key = 180;
					break;
				case 177:
					key = 131;
					break;
				case 178:
					key = 91;
					break;
				case 179:
					key = 3;
					break;
				case 180:
					key = 192;
					break;
				case 181:
					key = 50;
					break;
				case 182:
					key = 90;
					break;
				case 183:
					key = 114;
					break;
				case 184:
					key = 231;
					break;
				case 185:
					key = 48;
					break;
				case 186:
					key = 228;
					break;
				case 187:
					key = 137;
					break;
				case 188:
					key = 253;
					break;
				case 189:
					key = 40;
					break;
				case 190:
					key = 158;
					break;
				case 191:
					key = 88;
					break;
				case 192:
					key = 19;
					break;
				case 193:
					key = 220;
					break;
				case 194:
					key = 179;
					break;
				case 195:
					key = 203;
					break;
				case 196:
					key = 12;
					break;
				case 197:
					key = 162;
					break;
				case 198:
					key = 225;
					break;
				case 199:
					key = 136;
					break;
				case 200:
					key = 24;
					break;
				case 201:
					key = 129;
					break;
				case 202:
					key = 144;
					break;
				case 203:
					key = 234;
					break;
				case 204:
					key = 20;
					break;
				case 205:
					key = 207;
					break;
				case 206:
					key = 10;
					break;
				case 207:
					key = 161;
					break;
				case 208:
					key = 153;
					break;
				case 209:
					key = 71;
					break;
				case 210:
					key = 75;
					break;
				case 211:
					key = 68;
					break;
				case 212:
					key = 173;
					break;
				case 213:
					key = 210;
					break;
				case 214:
					key = 209;
					break;
				case 215:
					key = 146;
					break;
				case 216:
					key = 119;
					break;
				case 217:
					key = 104;
					break;
				case 218:
					key = 237;
					break;
				case 219:
					key = 142;
					break;
				case 220:
					key = 47;
					break;
				case 221:
					key = 223;
					break;
				case 222:
					key = 112;
					break;
				case 223:
					key = 5;
					break;
				case 224:
					key = 16;
					break;
				case 225:
					key = 11;
					break;
				case 226:
					key = 94;
					break;
				case 227:
					key = 43;
					break;
				case 228:
					key = 74;
					break;
				case 229:
					key = 224;
					break;
				case 230:
					key = 186;
					break;
				case 231:
					key = 204;
					break;
				case 232:
					key = 160;
					break;
				case 233:
					key = 202;
					break;
				case 234:
					key = 44;
					break;
				case 235:
					key = 132;
					break;
				case 236:
					key = 101;
					break;
				case 237:
					key = 152;
					break;
				case 238:
					key = 34;
					break;
				case 239:
					key = 236;
					break;
				case 240:
					key = 177;
					break;
				case 241:
					key = 187;
					break;
				case 242:
					key = 93;
					break;
				case 243:
					key = 155;
					break;
				case 244:
					key = 222;
					break;
				case 245:
					key = 150;
					break;
				case 246:
					key = 69;
					break;
				case 247:
					key = 191;
					break;
				case 248:
					key = 219;
					break;
				case 249:
					key = 32;
					break;
				case 250:
					key = 64;
					break;
				case 251:
					key = 106;
					break;
				case 252:
					key = 7;
					break;
				case 253:
					key = 135;
					break;
				case 254:
					key = 122;
					break;
				default:
					key = 92;
					break;
			}

			// Two running keys start from the seed's low and high bytes minus the base, wrapped
			// into 0 to 255. For a seed of 0x1234 and a base of 20, the even key is 0x34 (52)
			// minus 20, giving 32, and the odd key is 0x12 (18) minus 20, giving -2, which wraps
			// to 254.
			int evenKey = (seed & 0xFF) - key;
			if (evenKey < 0) {
				evenKey += 256;
			}
			// Masking with 0xFFFF before the shift takes bits 8 to 15 even for a negative seed:
			// for -1264 the low 16 bits are 0xFB10, so this byte is 0xFB (251) and the low byte
			// above is 0x10 (16).
			int oddKey = ((seed & 0xFFFF) >>> 8) - key;
			if (oddKey < 0) {
				oddKey += 256;
			}

			// Characters at even positions use the even key and those at odd positions the odd
			// key, so the two interleaved halves of the string are decoded independently; the
			// first character, used above to pick the base, is transformed like the rest.
			for (int i = 0; i < chars.length; i++) {
				char c = chars[i];
				if (i % 2 == 0) {
					// Both keys stay within 0 to 255, so only the low byte of each character is
					// changed.
					chars[i] = (char) (c ^ evenKey);
					// After each character, the key is rotated right by 3 within 8 bits and XORed
					// with the character just decoded, so every character depends on all earlier
					// ones of the same parity. For example, key 1 rotates to 32 (0b00100000), and
					// a decoded character of 65 then gives 32 ^ 65 = 97.
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xFF;
				} else {
					chars[i] = (char) (c ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xFF;
				}
			}

			// The decoded string is interned and cached, so every later caller for this slot
			// receives the same instance.
			decodedStrings[slot] = new String(chars).intern();
		}

		return decodedStrings[slot];
	}
}
