/*
 * Converts CBICustomerVO values to and from the CORBA stream format and describes their layout as
 * a struct TypeCode. read and write move the members one after another in a fixed order: ten
 * strings, five integers, five more strings, then the equipment-id and authorization lists through
 * their own helpers. insert and extract wrap that pair around an Any. type() builds the TypeCode
 * once and shares it across threads. The stream carries no field names, so the member order in
 * type(), read and write must stay identical.
 */
package com.dormebex.openstream.BillingGatewayModule;


/**
 * Generated from IDL struct "CBICustomerVO".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public abstract class CBICustomerVOHelper
{
	/**
	 * Cached TypeCode returned to all callers of type(); volatile so a thread that sees it
	 * non-null also sees a fully built object.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		// The first check skips the lock once the TypeCode exists; the second check inside the
		// lock stops two threads that both saw null from building it twice.
		if (_type == null)
		{
			synchronized(CBICustomerVOHelper.class)
			{
				if (_type == null)
				{
					// Members are listed in the order read and write use, and the strings are
					// unbounded (bound 0). The two list members carry the repository ids reported
					// by EquipmentIdListHelper and AuthorizationListHelper. Adding or moving a
					// member here without the same change in read and write makes the TypeCode
					// disagree with the bytes.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(com.dormebex.openstream.BillingGatewayModule.CBICustomerVOHelper.id(),"CBICustomerVO",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("lastName", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("firstName", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("middleInitial", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("address1", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("address2", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("city", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("state", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("zipCode", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("homePhone", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("secondPhone", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("theAccountStatus", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("currentBalance", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(23)), null),new org.omg.CORBA.StructMember("creditLimit", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(23)), null),new org.omg.CORBA.StructMember("creditCount", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("delinquencyDays", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("privacyCode", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("currentFinancial", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("previousStatement", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("customerType", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("rightOfEntry", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("equipmentIds", org.omg.CORBA.ORB.init().create_alias_tc(com.dormebex.openstream.BillingGatewayModule.EquipmentIdListHelper.id(), "EquipmentIdList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_string_tc(0))), null),new org.omg.CORBA.StructMember("authorizations", org.omg.CORBA.ORB.init().create_alias_tc(com.dormebex.openstream.BillingGatewayModule.AuthorizationListHelper.id(), "AuthorizationList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_string_tc(0))), null)});
				}
			}
		}
		return _type;
	}

	/**
	 * The Any's TypeCode is set before s is marshalled into a stream the Any creates; s is written
	 * as it is, with no checks here.
	 */
	public static void insert (final org.omg.CORBA.Any any, final com.dormebex.openstream.BillingGatewayModule.CBICustomerVO s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	/**
	 * No TypeCode check is made, so the Any must hold a CBICustomerVO; its contents are decoded by
	 * read in struct order.
	 */
	public static com.dormebex.openstream.BillingGatewayModule.CBICustomerVO extract (final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		try
		{
			return read (in);
		}
		finally
		{
			// The stream is closed whether read succeeds or throws.
			try
			{
				in.close();
			}
			catch (java.io.IOException e)
			{
			// A close failure becomes an unchecked exception; because it is thrown from the
			// finally block, it also replaces any exception read had thrown.
			throw new RuntimeException("Unexpected exception " + e.toString() );
			}
		}
	}

	/**
	 * Repository id that names this struct inside type(); peers must use the same id.
	 */
	public static String id()
	{
		return "IDL:com/dormebex/openstream/BillingGatewayModule/CBICustomerVO:1.0";
	}
	/**
	 * Builds a fresh instance and fills it member by member in wire order, consuming exactly the
	 * bytes write produced. lastName comes first and the authorization list last, so swapping two
	 * lines would shift every later member.
	 */
	public static com.dormebex.openstream.BillingGatewayModule.CBICustomerVO read (final org.omg.CORBA.portable.InputStream in)
	{
		com.dormebex.openstream.BillingGatewayModule.CBICustomerVO result = new com.dormebex.openstream.BillingGatewayModule.CBICustomerVO();
		result.lastName=in.read_string();
		result.firstName=in.read_string();
		result.middleInitial=in.read_string();
		result.address1=in.read_string();
		result.address2=in.read_string();
		result.city=in.read_string();
		result.state=in.read_string();
		result.zipCode=in.read_string();
		result.homePhone=in.read_string();
		result.secondPhone=in.read_string();
		// theAccountStatus, creditCount and delinquencyDays use 32-bit reads into int;
		// currentBalance and creditLimit use 64-bit reads into long.
		result.theAccountStatus=in.read_long();
		result.currentBalance=in.read_longlong();
		result.creditLimit=in.read_longlong();
		result.creditCount=in.read_long();
		result.delinquencyDays=in.read_long();
		result.privacyCode=in.read_string();
		result.currentFinancial=in.read_string();
		result.previousStatement=in.read_string();
		result.customerType=in.read_string();
		result.rightOfEntry=in.read_string();
		// List members are delegated to their helpers; EquipmentIdListHelper reads a count and
		// then that many strings.
		result.equipmentIds = com.dormebex.openstream.BillingGatewayModule.EquipmentIdListHelper.read(in);
		result.authorizations = com.dormebex.openstream.BillingGatewayModule.AuthorizationListHelper.read(in);
		return result;
	}
	/**
	 * Mirror of read: writes each member in the same order, so a value written here and read back
	 * has equal members. Each string passes through a local unchanged before write_string.
	 */
	public static void write (final org.omg.CORBA.portable.OutputStream out, final com.dormebex.openstream.BillingGatewayModule.CBICustomerVO s)
	{
		java.lang.String tmpResult4 = s.lastName;
out.write_string( tmpResult4 );
		java.lang.String tmpResult5 = s.firstName;
out.write_string( tmpResult5 );
		java.lang.String tmpResult6 = s.middleInitial;
out.write_string( tmpResult6 );
		java.lang.String tmpResult7 = s.address1;
out.write_string( tmpResult7 );
		java.lang.String tmpResult8 = s.address2;
out.write_string( tmpResult8 );
		java.lang.String tmpResult9 = s.city;
out.write_string( tmpResult9 );
		java.lang.String tmpResult10 = s.state;
out.write_string( tmpResult10 );
		java.lang.String tmpResult11 = s.zipCode;
out.write_string( tmpResult11 );
		java.lang.String tmpResult12 = s.homePhone;
out.write_string( tmpResult12 );
		java.lang.String tmpResult13 = s.secondPhone;
out.write_string( tmpResult13 );
		out.write_long(s.theAccountStatus);
		out.write_longlong(s.currentBalance);
		out.write_longlong(s.creditLimit);
		out.write_long(s.creditCount);
		out.write_long(s.delinquencyDays);
		java.lang.String tmpResult14 = s.privacyCode;
out.write_string( tmpResult14 );
		java.lang.String tmpResult15 = s.currentFinancial;
out.write_string( tmpResult15 );
		java.lang.String tmpResult16 = s.previousStatement;
out.write_string( tmpResult16 );
		java.lang.String tmpResult17 = s.customerType;
out.write_string( tmpResult17 );
		java.lang.String tmpResult18 = s.rightOfEntry;
out.write_string( tmpResult18 );
		// The arrays are passed on as they are; EquipmentIdListHelper.write reads
		// equipmentIds.length, so that member must not be null.
		com.dormebex.openstream.BillingGatewayModule.EquipmentIdListHelper.write(out,s.equipmentIds);
		com.dormebex.openstream.BillingGatewayModule.AuthorizationListHelper.write(out,s.authorizations);
	}
}
