package com.quaradex.isa.PlaylistModule;

/**
	*	Generated from IDL interface "Playlist"
	*/

public interface Playlist extends PlaylistOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
