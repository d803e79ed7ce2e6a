package com.quaradex.isa.PlaylistModule;

/**
	*	Generated from IDL interface "PlaylistManager"
	*/

public interface PlaylistManager extends PlaylistManagerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
